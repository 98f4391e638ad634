// Stand-in for the platform's ProcessTerminatedListener.
package com.intellij.execution.process;

public class ProcessTerminatedListener {
  public static void attach(ProcessHandler handler) {
    handler.addProcessListener(new ProcessListener() {
      @Override
      public void processTerminated(int exitCode) { handler.notifyTextAvailable("\nProcess finished with exit code " + exitCode + "\n"); }
    });
  }
}
