// Stand-in for the platform's HyperlinkInfo, named only as a type here.
package com.intellij.execution.filters;

public interface HyperlinkInfo {
}
