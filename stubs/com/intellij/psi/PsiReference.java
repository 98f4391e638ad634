// Stand-in for the platform's PsiReference.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;
import com.intellij.util.IncorrectOperationException;

public interface PsiReference {
  PsiElement getElement();

  TextRange getRangeInElement();

  PsiElement resolve();

  default String getCanonicalText() { return getRangeInElement().substring(getElement().getText()); }

  /**
   * Renaming and binding always throw here; in the platform, each reference implements them
   * itself.
   */
  default PsiElement handleElementRename(String newElementName) throws IncorrectOperationException { throw new IncorrectOperationException(); }

  default PsiElement bindToElement(PsiElement element) throws IncorrectOperationException { throw new IncorrectOperationException(); }

  default boolean isReferenceTo(PsiElement element) { return resolve() == element; }

  default Object[] getVariants() { return new Object[0]; }

  default boolean isSoft() { return false; }
}
