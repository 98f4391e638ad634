// Stand-in for the platform's TextComponentAccessor: how a chosen path is put into a component.
package com.intellij.openapi.ui;

import javax.swing.JTextField;

public interface TextComponentAccessor<T> {
  TextComponentAccessor<JTextField> TEXT_FIELD_WHOLE_TEXT = JTextField::setText;

  void setText(T component, String text);
}
