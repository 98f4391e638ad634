// Stand-in for the platform's LocalFileSystem.
package com.intellij.openapi.vfs;

import java.io.File;

public class LocalFileSystem {
  private static final LocalFileSystem ourInstance = new LocalFileSystem();

  public static LocalFileSystem getInstance() { return ourInstance; }

  public VirtualFile findFileByPath(String path) { return findFileByIoFile(new File(path)); }

  public VirtualFile findFileByIoFile(File file) { return file.exists() ? new VirtualFile(file) : null; }
}
