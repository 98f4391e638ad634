/*
 * Base for the tests: writes files under a per-test temporary folder and captures a call's printed
 * output by swapping System.out while it runs.
 */
package com.jetbrains.nodejs;

import com.intellij.idea.Main;
import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Files in a temporary folder T, and what a call returns and prints there, T written as "T".
public abstract class NodeJSTestCase {
	@Rule
	public TemporaryFolder myTemp = new TemporaryFolder();

	protected String path(String relative) {
		return new File(myTemp.getRoot(), relative).getPath();
	}

	protected File file(String relative, String text) throws IOException {
		File file = new File(path(relative));
		// Creates missing parent folders so tests can name nested paths directly; writing again
		// replaces an existing file's text.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
		return file;
	}

	protected void files(String... relative) throws IOException {
		for (String name : relative) file(name, "");
	}

	protected String output(Callable<?> call) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			// finally restores System.out even when the call throws; a call returning 0 that
			// prints 'hi' gives '0|hi'.
			return call.call() + "|" + out.toString().replace(myTemp.getRoot().getPath(), "T");
		} finally {
			System.setOut(old);
		}
	}

	protected String ide(String... args) throws Exception {
		return output(() -> Main.command(args));
	}
}
