// Stand-in for the JavaScript PSI: an element made from Rhino's parse of the file.
package com.intellij.lang.javascript.psi;

import com.intellij.psi.*;
import java.util.*;
import org.mozilla.javascript.*;
import org.mozilla.javascript.ast.*;

public class JSElement implements PsiElement {
  private final PsiElement myParent;
  private final int myStart, myEnd;

  JSElement(PsiElement parent, int start, int end) {
    myParent = parent;
    myStart = start;
    myEnd = end;
  }

  JSElement(PsiElement parent, AstNode node) { this(parent, node.getAbsolutePosition(), node.getAbsolutePosition() + node.getLength()); }

  // The string literals of the file; one that is a call's argument has its argument list and call as parents.
  public static List<JSLiteralExpression> parse(PsiFile file) {
    CompilerEnvirons environment = new CompilerEnvirons();
    environment.setLanguageVersion(Context.VERSION_ES6);
    List<JSLiteralExpression> literals = new ArrayList<>();
    new Parser(environment).parse(file.getText(), file.getVirtualFile().getPath(), 1).visit(node -> {
      if (node instanceof StringLiteral) {
        PsiElement parent = file;
        if (node.getParent() instanceof FunctionCall && ((FunctionCall)node.getParent()).getArguments().contains(node)) {
          FunctionCall call = (FunctionCall)node.getParent();
          int start = call.getAbsolutePosition();
          // The call is given the file as its parent, not the statement around it as in the
          // platform's JavaScript tree, so walking up from a call skips every enclosing node.
          parent = new JSArgumentList(new JSCallExpression(file, call), start + call.getLp(), start + call.getRp() + 1);
        }
        literals.add(new JSLiteralExpression(parent, node));
      }
      return true;
    });
    return literals;
  }

  static JSExpression create(PsiElement parent, AstNode node) {
    if (node instanceof Name) return new JSReferenceExpression(parent, node, ((Name)node).getIdentifier(), null);
    if (node instanceof PropertyGet) {
      PropertyGet get = (PropertyGet)node;
      return new JSReferenceExpression(parent, node, get.getProperty().getIdentifier(), get.getTarget());
    }
    return new JSExpression(parent, node);
  }

  public int getLineNumber() { return getContainingFile().getText().substring(0, myStart).split("\n", -1).length; }

  @Override
  public PsiElement getParent() { return myParent; }

  @Override
  public String getText() { return getContainingFile().getText().substring(myStart, myEnd); }

  @Override
  public PsiManager getManager() { return myParent.getManager(); }

  @Override
  public PsiFile getContainingFile() { return myParent.getContainingFile(); }
}
