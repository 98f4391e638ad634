package com.jetbrains.nodejs.debug;

import com.intellij.execution.ExecutionException;

/**
 * A run configuration that a debugger can attach to: it listens on getHost() at the port that
 * computeDebugPort() finds.
 */
public interface NodeJSDebuggableConfiguration {

	String getHost();

	int computeDebugPort() throws ExecutionException;
}
