// Stand-in for the platform's VirtualFile.
package com.intellij.openapi.vfs;

import java.io.File;
import java.util.Arrays;

public class VirtualFile {
  private final File myFile;

  VirtualFile(File file) { myFile = file.getAbsoluteFile().toPath().normalize().toFile(); }

  public String getName() { return myFile.getName(); }

  public String getNameWithoutExtension() {
    int dot = getName().lastIndexOf('.');
    return dot < 0 ? getName() : getName().substring(0, dot);
  }

  public String getPath() { return myFile.getPath().replace(File.separatorChar, '/'); }

  public boolean isValid() { return myFile.exists(); }

  public boolean isDirectory() { return myFile.isDirectory(); }

  public VirtualFile getParent() { return myFile.getParentFile() == null ? null : new VirtualFile(myFile.getParentFile()); }

  public VirtualFile[] getChildren() {
    File[] files = myFile.listFiles();
    return files == null ? new VirtualFile[0] : Arrays.stream(files).map(VirtualFile::new).toArray(VirtualFile[]::new);
  }

  /**
   * Two files are equal when their normalized absolute paths match, because every lookup here
   * makes a new instance, unlike the platform, which keeps one instance per file.
   */
  @Override
  public boolean equals(Object o) { return o instanceof VirtualFile && ((VirtualFile)o).myFile.equals(myFile); }

  @Override
  public int hashCode() { return myFile.hashCode(); }
}
