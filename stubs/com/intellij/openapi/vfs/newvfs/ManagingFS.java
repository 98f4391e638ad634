// Stand-in for the platform's ManagingFS.
package com.intellij.openapi.vfs.newvfs;

import com.intellij.openapi.vfs.*;
import java.io.File;

public class ManagingFS {
  private static final ManagingFS ourInstance = new ManagingFS();

  public static ManagingFS getInstance() { return ourInstance; }

  public VirtualFile findRoot(String path, LocalFileSystem fileSystem) {
    return fileSystem.findFileByPath(path.isEmpty() ? File.listRoots()[0].getPath() : path);
  }
}
