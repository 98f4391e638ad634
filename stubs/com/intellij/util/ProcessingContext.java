// Stand-in for the platform's ProcessingContext.
package com.intellij.util;

public class ProcessingContext {
}
