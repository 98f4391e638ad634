// Stand-in for the platform's Executor.
package com.intellij.execution;

public interface Executor {
}
