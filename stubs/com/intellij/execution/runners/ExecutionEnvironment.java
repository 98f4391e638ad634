// Stand-in for the platform's ExecutionEnvironment.
package com.intellij.execution.runners;

public class ExecutionEnvironment {
}
