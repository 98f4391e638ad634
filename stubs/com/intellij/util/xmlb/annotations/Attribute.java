// Stand-in for the platform's @Attribute.
package com.intellij.util.xmlb.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Attribute {
  String value();
}
