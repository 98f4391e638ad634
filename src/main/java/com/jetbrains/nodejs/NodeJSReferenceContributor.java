/*
 * Adds references to string literals passed to an unqualified require(...) call, so module names
 * can be navigated and completed. Strings starting with "/" or "." become file-path references
 * that also try .js and .coffee suffixes, with absolute paths resolved from the local file system
 * root. Any other string becomes one soft reference, resolved by looking up name.js and then
 * name.coffee through the file-name index, with completion offered from every indexed .js and
 * .coffee name. The two static helpers do that index work and are public.
 */
package com.jetbrains.nodejs;

import com.intellij.lang.javascript.psi.JSArgumentList;
import com.intellij.lang.javascript.psi.JSCallExpression;
import com.intellij.lang.javascript.psi.JSExpression;
import com.intellij.lang.javascript.psi.JSLiteralExpression;
import com.intellij.lang.javascript.psi.JSReferenceExpression;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.util.SystemInfo;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VfsUtilCore;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.newvfs.ManagingFS;
import com.intellij.patterns.PlatformPatterns;
import com.intellij.psi.PsiDirectory;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFileSystemItem;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceContributor;
import com.intellij.psi.PsiReferenceProvider;
import com.intellij.psi.PsiReferenceRegistrar;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.filters.ElementFilter;
import com.intellij.psi.filters.position.FilterPattern;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReferenceSet;
import com.intellij.psi.search.FilenameIndex;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.IncorrectOperationException;
import com.intellij.util.ProcessingContext;
import com.intellij.util.Processor;
import com.intellij.util.indexing.FileBasedIndex;

import gnu.trove.THashSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class NodeJSReferenceContributor extends PsiReferenceContributor {

	@Override
	public void registerReferenceProviders(PsiReferenceRegistrar registrar) {
		registrar.registerReferenceProvider(
				PlatformPatterns.psiElement(JSLiteralExpression.class).
						and(new FilterPattern(new ElementFilter() {

							@Override
							public boolean isAcceptable(Object element, PsiElement context) {
								// Walks up from the literal: argument list, then call, then a
								// callee that is a plain reference named require with no
								// qualifier. So require('x') matches, but module.require('x') and
								// foo('x') do not. A literal in any argument position matches.
								PsiElement parent = ((PsiElement) element).getParent();
								if (parent instanceof JSArgumentList) {
									PsiElement maybeCallExpression = parent.getParent();
									if (maybeCallExpression instanceof JSCallExpression) {
										JSCallExpression callExpression = (JSCallExpression) maybeCallExpression;
										JSExpression methodExpression = callExpression.getMethodExpression();
										if (methodExpression instanceof JSReferenceExpression) {
											JSReferenceExpression methodRef = (JSReferenceExpression) methodExpression;
											return "require".equals(methodRef.getReferencedName()) && methodRef.getQualifier() == null;
										}
									}
								}
								return false;
							}

							@Override
							public boolean isClassAcceptable(Class hintClass) {
								// Accepts any class; the psiElement(JSLiteralExpression) pattern
								// already restricts the element type.
								return true;
							}
						})), new PsiReferenceProvider() {
					@NotNull
					@Override
					public PsiReference[] getReferencesByElement(@NotNull final PsiElement element, @NotNull ProcessingContext context) {
						// For example, the literal text './lib/util' becomes ./lib/util.
						String value = StringUtil.stripQuotesAroundValue(element.getText());
						if (value.startsWith("/") || value.startsWith(".") || value.startsWith("..")) {
							// Start offset 1 skips the opening quote, so each path segment's range
							// lines up with the literal's text.
							FileReferenceSet referenceSet = new FileReferenceSet(value, element, 1, this, false) {
								@NotNull
								@Override
								public Collection<PsiFileSystemItem> computeDefaultContexts() {
									// For a path beginning with "/", resolution starts at the file
									// system root: on Windows the root found under the empty name,
									// elsewhere "/". If either lookup fails, the default contexts
									// are used.
									if (isAbsolutePathReference()) {
										VirtualFile virtualFile;
										if (SystemInfo.isWindows) {
											virtualFile = ManagingFS.getInstance().findRoot("", LocalFileSystem.getInstance());
										} else {
											virtualFile = LocalFileSystem.getInstance().findFileByPath("/");
										}
										if (virtualFile != null) {
											PsiDirectory directory = element.getManager().findDirectory(virtualFile);
											if (directory != null) {
												return Collections.<PsiFileSystemItem>singleton(directory);
											}
										}
									}
									return super.computeDefaultContexts();
								}

								@Override
								public FileReference createFileReference(TextRange range, int index, String text) {
									return new FileReference(this, range, index, text) {

										@Override
										protected void innerResolveInContext(@NotNull String text, @NotNull PsiFileSystemItem context, Collection<ResolveResult> result, boolean caseSensitive) {
											// The result size is recorded first so the fallbacks
											// run only when normal resolution added nothing. For
											// require('./lib/util'), segment "util" failing
											// retries as util.js, and only if that also adds
											// nothing, as util.coffee, so .js wins over .coffee.
											// Any segment can take these fallbacks, including a
											// directory segment.
											final int currentResultCount = result.size();
											super.innerResolveInContext(text, context, result, caseSensitive);
											if (currentResultCount == result.size()) {
												String myText = getText();
												if (text.endsWith(myText)) {
													if (!myText.endsWith(".js")) {
														super.innerResolveInContext(myText + ".js", context, result, caseSensitive);
													}
												}
											}
											if (currentResultCount == result.size()) {
												String myText = getText();
												if (text.endsWith(myText)) {
													if (!myText.endsWith(".coffee")) {
														super.innerResolveInContext(myText + ".coffee", context, result, caseSensitive);
													}
												}
											}
										}
									};
								}
							};
							return referenceSet.getAllReferences();
						}
						// Non-path module names such as 'fs' get a single reference covering the
						// text between the quotes.
						return new PsiReference[]{new PsiReference() {
							@Override
							public PsiElement getElement() {
								return element;
							}

							@Override
							public TextRange getRangeInElement() {
								// Excludes both quote characters; for 'fs' (length 4) the range is
								// 1 to 3, giving fs. This assumes the literal has a quote at each
								// end.
								return new TextRange(1, element.getTextLength() - 1);
							}

							@Override
							public PsiElement resolve() {
								// Looks up fs.js, then fs.coffee, in the file-name index and maps
								// the found file to its PSI file, or returns null when neither
								// exists.
								String canonicalText = getCanonicalText();
								VirtualFile file = findNativeJSModuleByName(canonicalText + ".js", element.getProject());
								if (file == null) {
									file = findNativeJSModuleByName(canonicalText + ".coffee", element.getProject());
								}
								return file != null ? element.getManager().findFile(file) : null;
							}

							@NotNull
							@Override
							public String getCanonicalText() {
								TextRange textRange = getRangeInElement();
								String substring = textRange.substring(element.getText());
								assert substring != null;
								return substring;
							}

							@Override
							public PsiElement handleElementRename(String newElementName) throws IncorrectOperationException {
								// Renaming or rebinding a module-name reference is not supported,
								// so both operations throw.
								throw new IncorrectOperationException();
							}

							@Override
							public PsiElement bindToElement(@NotNull PsiElement element) throws IncorrectOperationException {
								throw new IncorrectOperationException();
							}

							@Override
							public boolean isReferenceTo(PsiElement element) {
								// Compares by identity against the element this reference resolves
								// to.
								return resolve() == element;
							}

							@NotNull
							@Override
							public Object[] getVariants() {
								// Completion offers the base name of every indexed .js and .coffee
								// file; the set collapses duplicates, so two util.js files give
								// one "util".
								final THashSet<String> candidates = new THashSet<String>();
								processJSModules(getElement().getProject(), new Processor<VirtualFile>() {
									@Override
									public boolean process(VirtualFile virtualFile) {
										candidates.add(virtualFile.getNameWithoutExtension());
										return true;
									}
								});
								return candidates.toArray();
							}

							@Override
							public boolean isSoft() {
								// Soft, so a module name that does not resolve is not reported as
								// an error.
								return true;
							}
						}};
					}


				});
	}

	/**
	 * Visits every indexed file with exactly this name, and each visited file becomes the current
	 * answer. Visiting continues only while the node path directory exists and the file lies
	 * outside it. With node path /node, a visit order of /proj/fs.js then /node/lib/fs.js stops at
	 * the second file. Without a found node directory, the first file is returned. If no file lies
	 * inside the directory, the last one visited is returned, and null is returned when none has
	 * the name.
	 */
	public static VirtualFile findNativeJSModuleByName(String moduleName, final Project project) {
		final Ref<VirtualFile> ref = new Ref<VirtualFile>();

		FileBasedIndex.ValueProcessor<Void> processor = new FileBasedIndex.ValueProcessor<Void>() {
			// The setting is read once per call; the directory lookup happens on the first visit
			// and is retried on each visit while it is still null.
			final String nodePath = NodeJSSupportSettings.getInstance(project).getNodePath();
			VirtualFile nodePathFile;

			@Override
			public boolean process(VirtualFile file, Void aVoid) {
				if (nodePath != null && nodePathFile == null) {
					nodePathFile = LocalFileSystem.getInstance().findFileByPath(nodePath);
				}

				ref.set(file);
				return nodePathFile != null && !VfsUtilCore.isAncestor(nodePathFile, file, false); // keep looking while the file is outside of nodePathFile
			}
		};
		GlobalSearchScope scope = GlobalSearchScope.allScope(project);
		FileBasedIndex.getInstance().processValues(FilenameIndex.NAME, moduleName, null, processor, scope);
		return ref.get();
	}

	/**
	 * Collects every indexed file name ending in .js or .coffee, then passes each file with that
	 * name in the project's full scope to the caller's processor. Returns false as soon as the
	 * processor asks to stop, otherwise true.
	 */
	public static boolean processJSModules(Project project, final Processor<VirtualFile> virtualFileProcessor) {
		FileBasedIndex.ValueProcessor<Void> valueProcessor = new FileBasedIndex.ValueProcessor<Void>() {
			@Override
			public boolean process(VirtualFile virtualFile, Void aVoid) {
				return virtualFileProcessor.process(virtualFile);
			}
		};
		// A set, so each file name's files are processed only once.
		Set<String> candidates = new THashSet<String>();
		GlobalSearchScope scope = GlobalSearchScope.allScope(project);
		FileBasedIndex.getInstance().processAllKeys(FilenameIndex.NAME, new Processor<String>() {
			@Override
			public boolean process(String s) {
				if (s.endsWith(".js")) {
					candidates.add(s);
				} else if (s.endsWith(".coffee")) {
					candidates.add(s);
				}
				return true;
			}
		}, project);
		for (String candidate : candidates) {
			if (!FileBasedIndex.getInstance().processValues(FilenameIndex.NAME, candidate, null, valueProcessor, scope)) {
				return false;
			}
		}
		return true;
	}
}
