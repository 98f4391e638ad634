// Stand-in for the platform's RunProfileState: starts the process, its console attached.
package com.intellij.execution.configurations;

import com.intellij.execution.*;
import com.intellij.execution.process.ProcessHandler;

public interface RunProfileState {
  ProcessHandler execute(Executor executor) throws ExecutionException;
}
