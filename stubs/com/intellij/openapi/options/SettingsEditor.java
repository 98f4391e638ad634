// Stand-in for the platform's SettingsEditor.
package com.intellij.openapi.options;

import javax.swing.JComponent;

public abstract class SettingsEditor<Settings> {
  protected abstract void resetEditorFrom(Settings settings);

  protected abstract void applyEditorTo(Settings settings) throws ConfigurationException;

  protected abstract JComponent createEditor();

  /**
   * A new editor is built on every call, unlike the platform, which creates the component once and
   * returns the same one afterwards.
   */
  public JComponent getComponent() { return createEditor(); }

  public void resetFrom(Settings settings) { resetEditorFrom(settings); }

  public void applyTo(Settings settings) throws ConfigurationException { applyEditorTo(settings); }
}
