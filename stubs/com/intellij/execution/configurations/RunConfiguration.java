// Stand-in for the platform's RunConfiguration.
package com.intellij.execution.configurations;

import com.intellij.execution.*;
import com.intellij.execution.runners.ExecutionEnvironment;
import com.intellij.openapi.options.SettingsEditor;
import com.intellij.openapi.util.*;
import org.jdom.Element;

public interface RunConfiguration extends Cloneable {
  String getName();

  void setName(String name);

  RunConfiguration clone();

  SettingsEditor<? extends RunConfiguration> getConfigurationEditor();

  void checkConfiguration() throws RuntimeConfigurationException;

  RunProfileState getState(Executor executor, ExecutionEnvironment env) throws ExecutionException;

  void readExternal(Element element) throws InvalidDataException;

  void writeExternal(Element element) throws WriteExternalException;
}
