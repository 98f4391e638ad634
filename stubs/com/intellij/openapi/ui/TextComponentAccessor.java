// Stand-in for the platform's TextComponentAccessor, named only as a type here.
package com.intellij.openapi.ui;

import javax.swing.JTextField;

public interface TextComponentAccessor<T> {
  TextComponentAccessor<JTextField> TEXT_FIELD_WHOLE_TEXT = new TextComponentAccessor<>() {};
}
