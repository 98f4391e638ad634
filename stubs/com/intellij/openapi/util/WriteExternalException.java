// Stand-in for the platform's WriteExternalException.
package com.intellij.openapi.util;

public class WriteExternalException extends Exception {
}
