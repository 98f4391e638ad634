package com.jetbrains.nodejs.run;

import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.execution.configurations.RuntimeConfigurationException;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.project.Project;
import org.jdom.Element;

import javax.swing.JComponent;

/**
 * Another plug-in's value in each Node JS run configuration: read, written and cloned with it,
 * edited in a panel of its form, checked, and applied to its command line. It may be null.
 */
public interface NodeJSRunConfigurationParametersProvider {
  ExtensionPointName<NodeJSRunConfigurationParametersProvider> EP_NAME = ExtensionPointName.create("NodeJS.runConfigurationParametersProvider");

  Object readExternal(Element element);

  void writeExternal(Element element, Object value);

  Object cloneValue(Object value);

  JComponent getParameterEditorComponent(Project project);

  void reset(JComponent component, Object value);

  Object getValue(JComponent component);

  void checkConfiguration(Object value) throws RuntimeConfigurationException;

  void processCommandLine(GeneralCommandLine command, Object value);

  // True when processCommandLine starts something else than node: node parameters and the node path check are dropped.
  boolean changeExecutableCommand(Object value);
}
