/*
 * Lets plug-ins registered under EP_NAME keep their own value in each Node JS run configuration,
 * supplying for it XML reading and writing, copying, an editor component, a check and command line
 * changes.
 */
package com.jetbrains.nodejs.run;

import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.execution.configurations.RuntimeConfigurationException;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.project.Project;
import org.jdom.Element;

import javax.swing.JComponent;

/**
 * Another plug-in's value, possibly null, in each Node JS run configuration.
 */
public interface NodeJSRunConfigurationParametersProvider {
  ExtensionPointName<NodeJSRunConfigurationParametersProvider> EP_NAME = ExtensionPointName.create("NodeJS.runConfigurationParametersProvider");

  Object readExternal(Element element);

  void writeExternal(Element element, Object value);

  Object cloneValue(Object value);

  JComponent getParameterEditorComponent(Project project);

  void reset(JComponent component, Object value);

  Object getValue(JComponent component);

  /**
   * A thrown message is reported as the run error, as in 'Error: Test executable is empty'.
   */
  void checkConfiguration(Object value) throws RuntimeConfigurationException;

  void processCommandLine(GeneralCommandLine command, Object value);

  // True drops the node parameters and the node path check.
  boolean changeExecutableCommand(Object value);
}
