// Stand-in for the platform's FileReferenceSet.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.*;
import java.util.*;

/**
 * Makes one reference per non-empty slash-separated path segment, with ranges shifted by the start
 * offset, on first request and then caches them; the platform class parses in its constructor
 * instead.
 */
public class FileReferenceSet {
  private final String myPath;
  private final PsiElement myElement;
  private final int myStartInElement;
  private final boolean myCaseSensitive;
  private FileReference[] myReferences;

  public FileReferenceSet(String str, PsiElement element, int startInElement, PsiReferenceProvider provider, boolean caseSensitive) {
    myPath = str;
    myElement = element;
    myStartInElement = startInElement;
    myCaseSensitive = caseSensitive;
  }

  public PsiElement getElement() { return myElement; }

  public boolean isCaseSensitive() { return myCaseSensitive; }

  public boolean isAbsolutePathReference() { return myPath.startsWith("/"); }

  public Collection<PsiFileSystemItem> computeDefaultContexts() {
    PsiFile file = myElement.getContainingFile();
    return file == null || file.getParent() == null ? Collections.emptyList() : Collections.singleton(file.getParent());
  }

  public FileReference createFileReference(TextRange range, int index, String text) {
    return new FileReference(this, range, index, text);
  }

  public FileReference getReference(int index) { return getAllReferences()[index]; }

  public FileReference[] getAllReferences() {
    if (myReferences == null) {
      List<FileReference> references = new ArrayList<>();
      for (int start = 0, end; start < myPath.length(); start = end + 1) {
        end = myPath.indexOf('/', start);
        if (end < 0) end = myPath.length();
        if (end > start) {
          references.add(createFileReference(new TextRange(myStartInElement + start, myStartInElement + end), references.size(), myPath.substring(start, end)));
        }
      }
      myReferences = references.toArray(new FileReference[0]);
    }
    return myReferences;
  }
}
