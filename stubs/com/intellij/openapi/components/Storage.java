// Stand-in for the platform's @Storage.
package com.intellij.openapi.components;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Storage {
  String file();
}
