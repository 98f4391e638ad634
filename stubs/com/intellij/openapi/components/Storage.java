// Stand-in for the platform's @Storage; $PROJECT_FILE$ is .idea/misc.xml.
package com.intellij.openapi.components;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Storage {
  String file();
}
