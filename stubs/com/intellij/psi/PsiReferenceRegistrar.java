// Stand-in for the platform's PsiReferenceRegistrar.
package com.intellij.psi;

import com.intellij.patterns.ElementPattern;
import com.intellij.util.ProcessingContext;
import java.util.*;

public class PsiReferenceRegistrar {
  private final Map<PsiReferenceProvider, ElementPattern<?>> myProviders = new LinkedHashMap<>();

  public void registerReferenceProvider(ElementPattern<? extends PsiElement> pattern, PsiReferenceProvider provider) {
    // Registering a provider again replaces its pattern here; the platform keeps both
    // registrations.
    myProviders.put(provider, pattern);
  }

  public List<PsiReference> getReferences(PsiElement element) {
    List<PsiReference> references = new ArrayList<>();
    myProviders.forEach((provider, pattern) -> {
      if (pattern.accepts(element)) references.addAll(Arrays.asList(provider.getReferencesByElement(element, new ProcessingContext())));
    });
    return references;
  }
}
