// Stand-in for the platform's CommandLineState.
package com.intellij.execution.configurations;

import com.intellij.execution.*;
import com.intellij.execution.filters.TextConsoleBuilder;
import com.intellij.execution.process.ProcessHandler;
import com.intellij.execution.runners.ExecutionEnvironment;

public abstract class CommandLineState implements RunProfileState {
  private TextConsoleBuilder myConsoleBuilder;

  /**
   * Ignores the environment, which the platform's CommandLineState keeps for getEnvironment.
   */
  protected CommandLineState(ExecutionEnvironment environment) {}

  protected abstract ProcessHandler startProcess() throws ExecutionException;

  public TextConsoleBuilder getConsoleBuilder() { return myConsoleBuilder; }

  public void setConsoleBuilder(TextConsoleBuilder consoleBuilder) { myConsoleBuilder = consoleBuilder; }

  @Override
  public ProcessHandler execute(Executor executor) throws ExecutionException {
    ProcessHandler handler = startProcess();
    myConsoleBuilder.attachToProcess(handler);
    return handler;
  }
}
