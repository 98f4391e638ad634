// Stand-in for the platform's InvalidDataException.
package com.intellij.openapi.util;

public class InvalidDataException extends Exception {
}
