// Stand-in for the platform's TextConsoleBuilderFactory.
package com.intellij.execution.filters;

import com.intellij.openapi.project.Project;

public class TextConsoleBuilderFactory {
  private static final TextConsoleBuilderFactory ourInstance = new TextConsoleBuilderFactory();

  public static TextConsoleBuilderFactory getInstance() { return ourInstance; }

  public TextConsoleBuilder createBuilder(Project project) { return new TextConsoleBuilder(); }
}
