// Stand-in for the platform's TextRange.
package com.intellij.openapi.util;

public class TextRange {
  private final int myStart, myEnd;

  public TextRange(int start, int end) { myStart = start; myEnd = end; }

  public String substring(String text) { return text.substring(myStart, myEnd); }
}
