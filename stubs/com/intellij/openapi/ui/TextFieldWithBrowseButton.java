// Stand-in for the platform's TextFieldWithBrowseButton.
package com.intellij.openapi.ui;

import com.intellij.openapi.fileChooser.FileChooserDescriptor;
import com.intellij.openapi.project.Project;
import javax.swing.JTextField;

public class TextFieldWithBrowseButton extends ComponentWithBrowseButton<JTextField> {
  public TextFieldWithBrowseButton() { super(new JTextField()); }

  public JTextField getTextField() { return getChildComponent(); }

  /**
   * Does nothing here; in the platform it makes the browse button open a file chooser that writes
   * the chosen path into the text field.
   */
  public void addBrowseFolderListener(String title, String description, Project project, FileChooserDescriptor descriptor, TextComponentAccessor<JTextField> accessor) {}
}
