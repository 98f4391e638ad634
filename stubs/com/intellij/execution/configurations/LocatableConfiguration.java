// Stand-in for the platform's LocatableConfiguration.
package com.intellij.execution.configurations;

public interface LocatableConfiguration extends RunConfiguration {
  boolean isGeneratedName();

  String suggestedName();
}
