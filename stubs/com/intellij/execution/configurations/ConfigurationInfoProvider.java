// Stand-in for the platform's ConfigurationInfoProvider.
package com.intellij.execution.configurations;

public interface ConfigurationInfoProvider {
}
