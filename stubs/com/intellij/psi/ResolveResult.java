// Stand-in for the platform's ResolveResult.
package com.intellij.psi;

public interface ResolveResult {
  PsiElement getElement();
}
