// Stand-in for the JavaScript PSI's reference expression.
package com.intellij.lang.javascript.psi;

import com.intellij.psi.PsiElement;
import org.mozilla.javascript.ast.AstNode;

public class JSReferenceExpression extends JSExpression {
  private final String myName;
  private final AstNode myQualifier;

  JSReferenceExpression(PsiElement parent, AstNode node, String name, AstNode qualifier) {
    super(parent, node);
    myName = name;
    myQualifier = qualifier;
  }

  public String getReferencedName() { return myName; }

  /**
   * Builds a new expression on each call, where the platform returns the existing child element.
   */
  public JSExpression getQualifier() { return myQualifier == null ? null : create(this, myQualifier); }
}
