// Stand-in for the platform's HyperlinkInfo.
package com.intellij.execution.filters;

public interface HyperlinkInfo {
}
