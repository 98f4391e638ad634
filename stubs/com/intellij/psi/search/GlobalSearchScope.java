// Stand-in for the platform's GlobalSearchScope.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;

/**
 * Only records the project; unlike the platform scope, it has no contains check.
 */
public class GlobalSearchScope {
  private final Project myProject;

  private GlobalSearchScope(Project project) { myProject = project; }

  public static GlobalSearchScope allScope(Project project) { return new GlobalSearchScope(project); }

  public Project getProject() { return myProject; }
}
