// Stand-in for the JavaScript PSI's argument list: the parentheses of a call and what they hold.
package com.intellij.lang.javascript.psi;

import com.intellij.psi.PsiElement;

public class JSArgumentList extends JSElement {
  JSArgumentList(PsiElement parent, int start, int end, int line) { super(parent, start, end, line); }
}
