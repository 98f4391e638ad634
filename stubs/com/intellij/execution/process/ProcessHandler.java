// Stand-in for the platform's ProcessHandler.
package com.intellij.execution.process;

import java.util.*;

public abstract class ProcessHandler {
  private final List<ProcessListener> myListeners = new ArrayList<>();

  public void addProcessListener(ProcessListener listener) { myListeners.add(listener); }

  public abstract void startNotify();

  /**
   * The platform's version also takes an output type key.
   */
  public void notifyTextAvailable(String text) {
    for (ProcessListener listener : myListeners) listener.onTextAvailable(text);
  }

  protected void notifyProcessTerminated(int exitCode) {
    for (ProcessListener listener : myListeners) listener.processTerminated(exitCode);
  }
}
