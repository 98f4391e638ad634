/*
 * Supplies one extra index root, the bundled NodeJSSymbols.js resource, so its symbols are indexed
 * with the project files. The set is built lazily, cached in a shared static field, and rebuilt
 * whenever the platform reports the cached files invalidated.
 */
package com.jetbrains.nodejs;

import com.intellij.openapi.vfs.VfsUtil;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.util.indexing.AdditionalIndexableFileSet;
import com.intellij.util.indexing.IndexableSetContributor;

import gnu.trove.THashSet;

import java.net.URL;
import java.util.Arrays;
import java.util.Set;

public class NodeJSIndexableSetContributor extends IndexableSetContributor {

	private static volatile Set<VirtualFile> ourCachedFiles;

	@Override
	public Set<VirtualFile> getAdditionalRootsToIndex() {
		return getFiles();
	}

	public static Set<VirtualFile> getFiles() {
		// Reads the volatile field once into a local so the check and the return see the same set;
		// concurrent callers may both rebuild, and the last write is kept.
		Set<VirtualFile> files = ourCachedFiles;
		if (files == null || AdditionalIndexableFileSet.filesInvalidated(files)) {
			ourCachedFiles = files = buildFileList();
		}
		return files;
	}

	private static Set<VirtualFile> buildFileList() {
		// A relative resource name resolves against the package of NodeJSReferenceContributor, the
		// same package as this class.
		URL fileUrl = NodeJSReferenceContributor.class.getResource("NodeJSSymbols.js");
		VirtualFile virtualFile = VfsUtil.findFileByURL(fileUrl);
		assert virtualFile != null : "Broken install";
		return new THashSet<VirtualFile>(Arrays.asList(virtualFile));
	}
}
