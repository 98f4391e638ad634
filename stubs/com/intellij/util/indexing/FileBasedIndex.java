// Stand-in for the platform's FileBasedIndex: a filename index of the project folder and the contributed files, made once a project.
package com.intellij.util.indexing;

import com.intellij.openapi.extensions.Extensions;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.Processor;
import java.util.*;

/**
 * Files are gathered sorted by path and never rescanned. The index id and the filter argument are
 * ignored, and each value passed is null, whereas the platform's index follows file changes.
 */
public class FileBasedIndex {
  private static final FileBasedIndex ourInstance = new FileBasedIndex();
  private final Map<Project, Collection<VirtualFile>> myFiles = new WeakHashMap<>();

  public static FileBasedIndex getInstance() { return ourInstance; }

  public interface ValueProcessor<V> {
    boolean process(VirtualFile file, V value);
  }

  public <K, V> boolean processValues(ID<K, V> indexId, K dataKey, VirtualFile filter, ValueProcessor<V> processor, GlobalSearchScope scope) {
    for (VirtualFile file : files(scope.getProject())) {
      if (file.getName().equals(dataKey) && !processor.process(file, null)) return false;
    }
    return true;
  }

  public <K> boolean processAllKeys(ID<K, ?> indexId, Processor<K> processor, Project project) {
    for (VirtualFile file : files(project)) {
      if (!processor.process((K)file.getName())) return false;
    }
    return true;
  }

  private synchronized Collection<VirtualFile> files(Project project) {
    return myFiles.computeIfAbsent(project, p -> {
      Map<String, VirtualFile> files = new TreeMap<>();
      add(p.getBaseDir(), files);
      for (IndexableSetContributor contributor : Extensions.getExtensions(IndexableSetContributor.EP_NAME)) {
        for (VirtualFile root : contributor.getAdditionalRootsToIndex()) add(root, files);
      }
      return files.values();
    });
  }

  private static void add(VirtualFile file, Map<String, VirtualFile> files) {
    if (!file.isDirectory()) files.put(file.getPath(), file);
    for (VirtualFile child : file.getChildren()) add(child, files);
  }
}
