// Stand-in for the platform's FilenameIndex.
package com.intellij.psi.search;

import com.intellij.util.indexing.ID;

public class FilenameIndex {
  public static final ID<String, Void> NAME = ID.create("FilenameIndex");
}
