// Stand-in for the platform's JDOMExternalizable, named only as a type here.
package com.intellij.openapi.util;

public interface JDOMExternalizable {
}
