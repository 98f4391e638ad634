// Stand-in for the platform's PlatformPatterns.
package com.intellij.patterns;

import com.intellij.psi.PsiElement;

public class PlatformPatterns {
  public static <T extends PsiElement> ElementPattern<T> psiElement(Class<T> aClass) { return aClass::isInstance; }
}
