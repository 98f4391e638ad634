// Stand-in for the platform's ProcessingContext, handed to reference providers.
package com.intellij.util;

public class ProcessingContext {
}
