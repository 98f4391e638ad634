/*
 * Reads and writes a node path in an XML attribute, giving the running system's separators on read
 * and '/' on write.
 */
package com.jetbrains.nodejs;

import com.intellij.openapi.util.io.FileUtil;
import com.intellij.openapi.util.text.StringUtil;

import org.jdom.Element;
import org.jetbrains.annotations.NotNull;

/**
 * A node path in an XML attribute, written with '/'; a missing attribute reads as "".
 */
public class NodeParametersSerializationUtil {

	private NodeParametersSerializationUtil() {
	}

	@NotNull
	public static String readNodePathFromAttribute(@NotNull Element element, @NotNull String attributeName) {
		return FileUtil.toSystemDependentName(StringUtil.notNullize(element.getAttributeValue(attributeName)));
	}

	public static void writeNodePathToAttribute(@NotNull Element element, @NotNull String attributeName, @NotNull String nodePath) {
		// Backslashes become '/', so 'C:\p\app.js' is stored as 'C:/p/app.js' on any system.
		element.setAttribute(attributeName, FileUtil.toSystemIndependentName(nodePath));
	}
}
