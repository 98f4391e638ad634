// Stand-in for the platform's @Attribute: a getter's value is stored as this XML attribute.
package com.intellij.util.xmlb.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Attribute {
  String value();
}
