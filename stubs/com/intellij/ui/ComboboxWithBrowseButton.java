// Stand-in for the platform's ComboboxWithBrowseButton.
package com.intellij.ui;

import com.intellij.openapi.fileChooser.FileChooserDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.ComponentWithBrowseButton;
import javax.swing.JComboBox;

/**
 * The browse listener does nothing here, whereas the platform's opens a file chooser.
 */
public class ComboboxWithBrowseButton extends ComponentWithBrowseButton<JComboBox<Object>> {
  public ComboboxWithBrowseButton() { super(new JComboBox<>()); }

  public JComboBox<Object> getComboBox() { return getChildComponent(); }

  public void addBrowseFolderListener(Project project, FileChooserDescriptor descriptor) {}
}
