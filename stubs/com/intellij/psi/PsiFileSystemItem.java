// Stand-in for the platform's PsiFileSystemItem.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

public abstract class PsiFileSystemItem implements PsiElement {
  private final PsiManager myManager;
  private final VirtualFile myFile;

  PsiFileSystemItem(PsiManager manager, VirtualFile file) { myManager = manager; myFile = file; }

  public VirtualFile getVirtualFile() { return myFile; }

  @Override
  public PsiDirectory getParent() { return myFile.getParent() == null ? null : myManager.findDirectory(myFile.getParent()); }

  @Override
  public String getText() { return myFile.getName(); }

  @Override
  public PsiManager getManager() { return myManager; }

  @Override
  public PsiFile getContainingFile() { return null; }
}
