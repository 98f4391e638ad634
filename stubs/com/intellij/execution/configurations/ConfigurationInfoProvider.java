// Stand-in for the platform's ConfigurationInfoProvider, named only as a type here.
package com.intellij.execution.configurations;

public interface ConfigurationInfoProvider {
}
