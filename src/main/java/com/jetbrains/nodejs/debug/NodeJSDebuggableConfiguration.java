package com.jetbrains.nodejs.debug;

import com.intellij.execution.ExecutionException;

/**
 * A run configuration that a debugger attaches to at getHost() and computeDebugPort().
 */
public interface NodeJSDebuggableConfiguration {

	String getHost();

	/**
	 * Can throw, so callers handle ExecutionException before attaching.
	 */
	int computeDebugPort() throws ExecutionException;
}
