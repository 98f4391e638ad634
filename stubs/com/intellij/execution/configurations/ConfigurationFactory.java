// Stand-in for the platform's ConfigurationFactory: a new configuration is the template's clone.
package com.intellij.execution.configurations;

import com.intellij.openapi.project.Project;

public abstract class ConfigurationFactory {
  private final ConfigurationType myType;

  protected ConfigurationFactory(ConfigurationType type) { myType = type; }

  public ConfigurationType getType() { return myType; }

  public abstract RunConfiguration createTemplateConfiguration(Project project);

  public RunConfiguration createConfiguration(String name, RunConfiguration template) {
    RunConfiguration configuration = template.clone();
    configuration.setName(name);
    return configuration;
  }
}
