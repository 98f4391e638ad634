// Stand-in for the platform's Executor, named only as a type here.
package com.intellij.execution;

public interface Executor {
}
