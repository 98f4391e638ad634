// Stand-in for the JavaScript PSI's call expression.
package com.intellij.lang.javascript.psi;

import com.intellij.psi.PsiElement;
import org.mozilla.javascript.ast.FunctionCall;

public class JSCallExpression extends JSExpression {
  private final FunctionCall myCall;

  JSCallExpression(PsiElement parent, FunctionCall call) {
    super(parent, call);
    myCall = call;
  }

  public JSExpression getMethodExpression() { return create(this, myCall.getTarget()); }
}
