// Stand-in for the platform's ConfigurationFactory.
package com.intellij.execution.configurations;

import com.intellij.openapi.project.Project;

public abstract class ConfigurationFactory {
  /**
   * Drops the type; the platform's factory keeps it.
   */
  protected ConfigurationFactory(ConfigurationType type) {}

  public abstract RunConfiguration createTemplateConfiguration(Project project);

  public RunConfiguration createConfiguration(String name, RunConfiguration template) {
    RunConfiguration configuration = template.clone();
    configuration.setName(name);
    return configuration;
  }
}
