// Stand-in for the platform's PsiDirectory.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

public class PsiDirectory extends PsiFileSystemItem {
  PsiDirectory(PsiManager manager, VirtualFile file) { super(manager, file); }
}
