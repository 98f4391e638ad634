// Stand-in for the JavaScript PSI's expression.
package com.intellij.lang.javascript.psi;

import com.intellij.psi.PsiElement;
import org.mozilla.javascript.ast.AstNode;

public class JSExpression extends JSElement {
  JSExpression(PsiElement parent, AstNode node) { super(parent, node); }
}
