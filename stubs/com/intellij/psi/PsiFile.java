// Stand-in for the platform's PsiFile.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;
import java.io.*;
import java.nio.file.*;

public class PsiFile extends PsiFileSystemItem {
  private String myText;

  PsiFile(PsiManager manager, VirtualFile file) { super(manager, file); }

  @Override
  public String getText() {
    try {
      // The text is read from disk once and then kept, so later edits to the file are not seen,
      // unlike the platform's PSI.
      return myText != null ? myText : (myText = Files.readString(Paths.get(getVirtualFile().getPath())));
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public PsiFile getContainingFile() { return this; }
}
