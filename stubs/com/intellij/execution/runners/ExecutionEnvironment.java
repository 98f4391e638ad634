// Stand-in for the platform's ExecutionEnvironment, named only as a type here.
package com.intellij.execution.runners;

public class ExecutionEnvironment {
}
