// Stand-in for the platform's RunProfileState.
package com.intellij.execution.configurations;

import com.intellij.execution.*;
import com.intellij.execution.process.ProcessHandler;

public interface RunProfileState {
  /**
   * The platform's execute also takes a runner and returns an execution result.
   */
  ProcessHandler execute(Executor executor) throws ExecutionException;
}
