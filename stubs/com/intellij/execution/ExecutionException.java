// Stand-in for the platform's ExecutionException.
package com.intellij.execution;

public class ExecutionException extends Exception {
  public ExecutionException(String message, Throwable cause) { super(message, cause); }
}
