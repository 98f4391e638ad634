// Stand-in for the platform's PsiManager.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class PsiManager {
  private final Project myProject;

  public PsiManager(Project project) { myProject = project; }

  public Project getProject() { return myProject; }

  /**
   * A new PsiFile is made on every call, so its text is read again, whereas the platform returns
   * the same PsiFile for a file.
   */
  public PsiFile findFile(VirtualFile file) { return file.isDirectory() ? null : new PsiFile(this, file); }

  public PsiDirectory findDirectory(VirtualFile file) { return file.isDirectory() ? new PsiDirectory(this, file) : null; }
}
