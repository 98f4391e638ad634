// Stand-in for the platform's FileReference.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import java.util.*;

/**
 * No completion variants are offered here, since getVariants keeps the empty default, unlike the
 * platform's FileReference, which lists the entries of its context folders.
 */
public class FileReference implements PsiReference {
  private final FileReferenceSet mySet;
  private final TextRange myRange;
  private final int myIndex;
  private final String myText;

  public FileReference(FileReferenceSet set, TextRange range, int index, String text) {
    mySet = set;
    myRange = range;
    myIndex = index;
    myText = text;
  }

  public String getText() { return myText; }

  @Override
  public PsiElement getElement() { return mySet.getElement(); }

  @Override
  public TextRange getRangeInElement() { return myRange; }

  @Override
  public PsiElement resolve() {
    List<ResolveResult> results = multiResolve();
    // The first of several results is taken here, where the platform's FileReference resolves to
    // null unless exactly one result is found.
    return results.isEmpty() ? null : results.get(0).getElement();
  }

  public List<ResolveResult> multiResolve() {
    Collection<PsiFileSystemItem> contexts = new ArrayList<>();
    if (myIndex == 0) {
      contexts.addAll(mySet.computeDefaultContexts());
    }
    else {
      for (ResolveResult r : mySet.getReference(myIndex - 1).multiResolve()) {
        if (r.getElement() instanceof PsiDirectory) contexts.add((PsiDirectory)r.getElement());
      }
    }
    List<ResolveResult> results = new ArrayList<>();
    for (PsiFileSystemItem context : contexts) {
      innerResolveInContext(myText, context, results, mySet.isCaseSensitive());
    }
    return results;
  }

  protected void innerResolveInContext(String text, PsiFileSystemItem context, Collection<ResolveResult> result, boolean caseSensitive) {
    VirtualFile dir = context.getVirtualFile();
    VirtualFile found = "..".equals(text) ? dir.getParent() : ".".equals(text) ? dir : null;
    for (VirtualFile child : text.matches("\\.\\.?") ? new VirtualFile[0] : dir.getChildren()) {
      if (child.getName().equals(text) || !caseSensitive && found == null && child.getName().equalsIgnoreCase(text)) found = child;
    }
    if (found != null) {
      PsiManager manager = context.getManager();
      PsiFileSystemItem item = found.isDirectory() ? manager.findDirectory(found) : manager.findFile(found);
      result.add(() -> item);
    }
  }
}
