/*
 * Describes one run configuration type to the platform; its id, display name and single factory
 * are fixed, and that factory is created once per type instance.
 */
package com.jetbrains.nodejs.run;

import com.intellij.execution.configurations.ConfigurationFactory;
import com.intellij.execution.configurations.ConfigurationType;
import com.intellij.execution.configurations.RunConfiguration;
import com.intellij.openapi.project.Project;

/**
 * The "Node JS" run configuration type; its factory makes the template.
 */
public class NodeJSConfigurationType implements ConfigurationType {
  private final ConfigurationFactory myFactory = new ConfigurationFactory(this) {
    @Override
    public RunConfiguration createTemplateConfiguration(Project project) {
      // The template gets an empty name; a configuration made from it is a clone given its own
      // name.
      return new NodeJSRunConfiguration(project, this, "");
    }
  };

  public String getDisplayName() {
    return "Node JS";
  }

  public String getId() {
    return "NodeJSConfigurationType";
  }

  public ConfigurationFactory[] getConfigurationFactories() {
    return new ConfigurationFactory[]{myFactory};
  }
}
