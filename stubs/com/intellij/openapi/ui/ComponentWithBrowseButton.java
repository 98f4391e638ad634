// Stand-in for the platform's ComponentWithBrowseButton: a component and a "..." button that opens a file chooser.
package com.intellij.openapi.ui;

import com.intellij.openapi.fileChooser.FileChooserDescriptor;
import java.awt.BorderLayout;
import java.util.function.Consumer;
import javax.swing.*;

public class ComponentWithBrowseButton<T extends JComponent> extends JPanel {
  private final T myComponent;

  public ComponentWithBrowseButton(T component) {
    super(new BorderLayout());
    myComponent = component;
    add(component, BorderLayout.CENTER);
  }

  public T getChildComponent() { return myComponent; }

  protected void addBrowseListener(FileChooserDescriptor descriptor, Consumer<String> onChosen) {
    JButton button = new JButton("...");
    button.addActionListener(e -> {
      JFileChooser chooser = new JFileChooser();
      chooser.setFileSelectionMode(descriptor.isChooseFolders() ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
      if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) onChosen.accept(chooser.getSelectedFile().getPath());
    });
    add(button, BorderLayout.EAST);
  }
}
