// Stand-in for the platform's PsiElement.
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public interface PsiElement {
  PsiElement getParent();

  String getText();

  PsiManager getManager();

  PsiFile getContainingFile();

  default int getTextLength() { return getText().length(); }

  default Project getProject() { return getManager().getProject(); }
}
