// Stand-in for the platform's ProcessListener.
package com.intellij.execution.process;

public interface ProcessListener {
  default void onTextAvailable(String text) {}

  default void processTerminated(int exitCode) {}
}
