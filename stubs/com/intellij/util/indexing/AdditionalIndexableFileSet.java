// Stand-in for the platform's AdditionalIndexableFileSet.
package com.intellij.util.indexing;

import com.intellij.openapi.vfs.VirtualFile;
import java.util.Set;

/**
 * True if any given file is invalid.
 */
public class AdditionalIndexableFileSet {
  public static boolean filesInvalidated(Set<VirtualFile> files) {
    for (VirtualFile file : files) {
      if (!file.isValid()) return true;
    }
    return false;
  }
}
