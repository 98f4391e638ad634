/*
 * Stores a per-project Node.js directory setting in the project file and derives from it the path
 * of a node executable. The executable path is looked up lazily and cached; changing the directory
 * clears that cache so the next request searches again. The lookup checks the directory itself and
 * several build subdirectories for an executable file named like node, then two fixed system
 * locations, and yields an empty string when nothing matches.
 */
package com.jetbrains.nodejs;

import com.intellij.openapi.components.PersistentStateComponent;
import com.intellij.openapi.components.ServiceManager;
import com.intellij.openapi.components.State;
import com.intellij.openapi.components.Storage;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.containers.ComparatorUtil;
import com.intellij.util.xmlb.XmlSerializerUtil;
import com.intellij.util.xmlb.annotations.Attribute;

import java.io.File;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@State(name = "NodeJSSettings", storages = {
		@Storage(file = "$PROJECT_FILE$")}
)
public class NodeJSSupportSettings implements PersistentStateComponent<NodeJSSupportSettings> {
	// Matches names such as node, node.exe, node-v0.10.3 and node0.10.3.exe, but not nodejs.
	private static Pattern EXECUTABLE_NODE_NAME_PATTERN = Pattern.compile("^node((-v?)?\\d+\\.\\d+\\.\\d+)?(\\.exe)?$");

	private String myNodePath = "";
	private String myExecutableNodePath = null;

	public static NodeJSSupportSettings getInstance(Project project) {
		return ServiceManager.getService(project, NodeJSSupportSettings.class);
	}

	@Attribute("node-path")
	public String getNodePath() {
		return myNodePath;
	}

	public void setNodePath(String nodePath) {
		// Null-safe comparison; setting an equal value keeps the cached executable path, and only
		// a real change discards it.
		if (!ComparatorUtil.equalsNullable(myNodePath, nodePath)) {
			myNodePath = nodePath;
			myExecutableNodePath = null;
		}
	}

	@Override
	public NodeJSSupportSettings getState() {
		// The component serves as its own state bean; loadState copies the loaded bean's
		// properties onto this instance.
		return this;
	}

	@Override
	public void loadState(NodeJSSupportSettings state) {
		XmlSerializerUtil.copyBean(state, this);
	}

	@NotNull
	public String getExecutableNodePath() {
		// findExecutableNodePath never returns null, so even an empty result is cached and not
		// searched again until the node path changes.
		if (myExecutableNodePath == null) {
			myExecutableNodePath = findExecutableNodePath();
		}
		return myExecutableNodePath;
	}

	@NotNull
	private String findExecutableNodePath() {
		String nodeDirPath = getNodePath();
		if (!StringUtil.isEmpty(nodeDirPath)) {
			// Subdirectories are tried in this order, with "." meaning the node directory itself,
			// and the first match wins.
			String[] subDirs = new String[]{".", "bin", "build/default/node", "Release", "Debug", "dist"};
			for (String subDir : subDirs) {
				File dir = ".".equals(subDir) ? new File(nodeDirPath) : new File(nodeDirPath, subDir);
				if (dir.isDirectory()) {
					File exeNode = findExecutableNodeFile(dir);
					if (exeNode != null) {
						return exeNode.getAbsolutePath();
					}
				}
			}
		}
		return StringUtil.notNullize(guessExecutableNodePath());
	}

	@Nullable
	private static String guessExecutableNodePath() {
		String macNodePath = "/usr/local/bin/node";
		if (isEligibleExecutableNodeFile(new File(macNodePath))) {
			return macNodePath;
		}
		String linuxNodePath = "/usr/bin/node";
		if (isEligibleExecutableNodeFile(new File(linuxNodePath))) {
			return linuxNodePath;
		}
		return null;
	}

	@Nullable
	private static File findExecutableNodeFile(@NotNull File parentDir) {
		// listFiles returns null for a non-directory or an I/O error, which counts as no match.
		// Otherwise the first eligible child in listing order is used.
		File[] children = parentDir.listFiles();
		if (children == null) {
			return null;
		}
		for (File child : children) {
			if (isEligibleExecutableNodeFile(child)) {
				return child;
			}
		}
		return null;
	}

	private static boolean isEligibleExecutableNodeFile(@NotNull File executableNodeFile) {
		// Requires a regular file that this process may execute and whose name fits
		// EXECUTABLE_NODE_NAME_PATTERN.
		if (executableNodeFile.isFile() && executableNodeFile.canExecute()) {
			String fileName = executableNodeFile.getName();
			if (EXECUTABLE_NODE_NAME_PATTERN.matcher(fileName).matches()) {
				return true;
			}
		}
		return false;
	}
}
