// Stand-in for the platform's ProgramRunner, named only as a type here.
package com.intellij.execution.runners;

public interface ProgramRunner {
}
