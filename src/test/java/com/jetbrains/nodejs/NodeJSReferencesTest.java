/*
 * Tests how require string literals in a Node project resolve and complete, by writing files under
 * the temporary folder and comparing what the IDE's refs and complete commands print, plus the
 * cached set of indexed symbol files.
 */
package com.jetbrains.nodejs;

import static org.junit.Assert.*;

import com.intellij.idea.Main;
import com.intellij.lang.javascript.psi.JSElement;
import com.intellij.openapi.vfs.*;
import com.intellij.psi.PsiReference;
import com.intellij.util.IncorrectOperationException;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Set;
import org.junit.Test;

public class NodeJSReferencesTest extends NodeJSTestCase {

	@Test
	public void pathReferences() throws Exception {
		files("P/lib/util.js", "P/lib/style.coffee", "P/lib/both.js", "P/lib/both.coffee", "up.js");
		file("P/app.js", "require('./lib/util');\nrequire('./lib/style');\nrequire('./lib/both');\nrequire('../up.js');\nrequire('"
				+ path("up") + "');\nfoo.require('./lib/util');\nvar s = './lib/util';\nrequire('./lib/none');");
		// Entries read 'line: literal -> target'; foo.require and the plain variable get none,
		// both.js wins over both.coffee, and style resolves to its only .coffee file.
		assertEquals("0|1: './lib/util' -> T/P/lib/util.js\n2: './lib/style' -> T/P/lib/style.coffee\n3: './lib/both' -> T/P/lib/both.js\n"
				+ "4: '../up.js' -> T/up.js\n5: 'T/up' -> T/up.js\n8: './lib/none' -> unresolved\n", ide(path("P"), "refs", "app.js"));
	}

	@Test
	public void moduleNameReferences() throws Exception {
		files("P/a/http.js", "P/z/lib/http.js", "P/a/tool.js", "P/a/tool.coffee", "P/a/cup.coffee");
		File app = file("P/app.js", "require('http');\nrequire('tool');\nrequire('cup');\nrequire('nope');");
		file("P/.idea/misc.xml", "<project><component name='NodeJSSettings' node-path='" + path("P/z") + "'/></project>");
		assertEquals("0|1: 'http' -> T/P/z/lib/http.js\n2: 'tool' -> T/P/a/tool.js\n3: 'cup' -> T/P/a/cup.coffee\n4: 'nope' -> unresolved\n",
				ide(path("P"), "refs", "app.js"));
		// With node-path at P/z, 'http' resolved to z/lib/http.js above; with node-path at a
		// missing folder it resolves to P/a/http.js instead.
		file("P/.idea/misc.xml", "<project><component name='NodeJSSettings' node-path='" + path("none") + "'/></project>");
		assertTrue(ide(path("P"), "refs", "app.js").startsWith("0|1: 'http' -> T/P/a/http.js\n"));

		PsiReference reference = Main.getReferences(JSElement.parse(Main.openProject(new File(path("P"))).getPsiManager()
				.findFile(LocalFileSystem.getInstance().findFileByIoFile(app))).get(3)).get(0);
		// The reference taken from the element at index 3 of app.js is soft, and renaming or
		// rebinding it throws.
		assertTrue(reference.isSoft());
		assertThrows(IncorrectOperationException.class, () -> reference.handleElementRename("x"));
		assertThrows(IncorrectOperationException.class, () -> reference.bindToElement(reference.getElement()));
	}

	@Test
	public void moduleNameCompletion() throws Exception {
		files("P/lib/util.js", "P/lib/util.coffee", "P/x.coffee", "P/x.txt");
		file("P/app.js", "require('u');\nrequire('./lib/util');");
		// Variants list each name once without its extension, so util and x each appear once
		// though each has two files, and NodeJSSymbols is included.
		assertEquals("0|1: 'u': NodeJSSymbols app util x\n", ide(path("P"), "complete", "app.js"));
	}

	@Test
	public void symbolsFileIndexedAndRebuiltWhenInvalid() throws Exception {
		Set<VirtualFile> files = NodeJSIndexableSetContributor.getFiles();
		assertEquals("NodeJSSymbols.js", files.iterator().next().getName());
		assertSame(files, NodeJSIndexableSetContributor.getFiles());
		Field cache = NodeJSIndexableSetContributor.class.getDeclaredField("ourCachedFiles");
		cache.setAccessible(true);
		// Swaps the cache for a set holding a folder that is deleted next; getFiles then returns a
		// set equal to the first again.
		cache.set(null, Set.of(LocalFileSystem.getInstance().findFileByPath(myTemp.newFolder().getPath())));
		myTemp.delete();
		assertEquals(files, NodeJSIndexableSetContributor.getFiles());
	}
}
