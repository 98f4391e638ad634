// Stand-in for the JavaScript PSI's argument list.
package com.intellij.lang.javascript.psi;

import com.intellij.psi.PsiElement;

public class JSArgumentList extends JSElement {
  JSArgumentList(PsiElement parent, int start, int end) { super(parent, start, end); }
}
