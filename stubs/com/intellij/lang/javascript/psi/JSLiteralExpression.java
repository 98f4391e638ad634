// Stand-in for the JavaScript PSI's literal expression.
package com.intellij.lang.javascript.psi;

import com.intellij.psi.PsiElement;
import org.mozilla.javascript.ast.AstNode;

public class JSLiteralExpression extends JSExpression {
  JSLiteralExpression(PsiElement parent, AstNode node) { super(parent, node); }
}
