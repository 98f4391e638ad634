// Stand-in for the platform's ComponentWithBrowseButton, without the button.
package com.intellij.openapi.ui;

import java.awt.BorderLayout;
import javax.swing.*;

public class ComponentWithBrowseButton<T extends JComponent> extends JPanel {
  private final T myComponent;

  public ComponentWithBrowseButton(T component) {
    super(new BorderLayout());
    add(myComponent = component);
  }

  public T getChildComponent() { return myComponent; }
}
