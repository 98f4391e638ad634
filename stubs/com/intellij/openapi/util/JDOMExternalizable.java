// Stand-in for the platform's JDOMExternalizable.
package com.intellij.openapi.util;

public interface JDOMExternalizable {
}
