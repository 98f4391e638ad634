// Stand-in for the platform's TextRange: a start and end offset.
package com.intellij.openapi.util;

public class TextRange {
  private final int myStart, myEnd;

  public TextRange(int start, int end) { myStart = start; myEnd = end; }

  public int getStartOffset() { return myStart; }

  public int getEndOffset() { return myEnd; }

  public String substring(String text) { return text.substring(myStart, myEnd); }
}
