// Stand-in for the platform's IncorrectOperationException.
package com.intellij.util;

public class IncorrectOperationException extends RuntimeException {
}
