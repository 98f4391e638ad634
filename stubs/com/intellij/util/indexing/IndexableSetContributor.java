// Stand-in for the platform's IndexableSetContributor.
package com.intellij.util.indexing;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.Set;

/**
 * Lacks the platform's per-project roots method.
 */
public abstract class IndexableSetContributor {
  public static final ExtensionPointName<IndexableSetContributor> EP_NAME = ExtensionPointName.create("com.intellij.indexedRootsProvider");

  public abstract Set<VirtualFile> getAdditionalRootsToIndex();
}
