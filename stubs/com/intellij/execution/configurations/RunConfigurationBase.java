// Stand-in for the platform's RunConfigurationBase.
package com.intellij.execution.configurations;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.*;
import org.jdom.Element;

public abstract class RunConfigurationBase implements RunConfiguration {
  private final Project myProject;
  private String myName;

  /**
   * Drops the factory, which the platform's base keeps for getFactory.
   */
  protected RunConfigurationBase(Project project, ConfigurationFactory factory, String name) {
    myProject = project;
    myName = name;
  }

  public Project getProject() { return myProject; }

  @Override
  public String getName() { return myName; }

  @Override
  public void setName(String name) { myName = name; }

  @Override
  public RunConfiguration clone() {
    try {
      return (RunConfiguration)super.clone();
    }
    catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void readExternal(Element element) throws InvalidDataException {}

  @Override
  public void writeExternal(Element element) throws WriteExternalException {}
}
