// Stand-in for the platform's OpenFileHyperlinkInfo.
package com.intellij.execution.filters;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class OpenFileHyperlinkInfo implements HyperlinkInfo {
  private final VirtualFile myFile;
  private final int myLine;

  /**
   * Drops the project the platform navigates with.
   */
  public OpenFileHyperlinkInfo(Project project, VirtualFile file, int line) {
    myFile = file;
    myLine = line;
  }

  public VirtualFile getVirtualFile() { return myFile; }

  public int getLine() { return myLine; }
}
