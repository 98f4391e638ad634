/*
 * Turns a console line holding a Node stack frame into a link to that file and line, giving null
 * for other lines and for paths that name no file.
 */
package com.jetbrains.nodejs.run;

import com.intellij.execution.filters.Filter;
import com.intellij.execution.filters.OpenFileHyperlinkInfo;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Links a stack frame such as "    at f (/abs/app.js:3:9)" to that line of a file on disk.
 */
public class NodeJSStacktraceFilter implements Filter {
  private static final Pattern FRAME = Pattern.compile("^\\s*at (?:.*\\()?(.+?):(\\d+):(\\d+)\\)?\\s*$");

  private final Project myProject;

  public NodeJSStacktraceFilter(Project project) {
    myProject = project;
  }

  public Result applyFilter(String line, int entireLength) {
    Matcher matcher = FRAME.matcher(line);
    if (!matcher.matches()) {
      return null;
    }
    VirtualFile file = LocalFileSystem.getInstance().findFileByPath(matcher.group(1));
    if (file == null || file.isDirectory()) {
      return null;
    }
    // entireLength counts the console text through the end of this line, so subtracting the line's
    // length gives its start, which then shifts the match offsets.
    int lineStart = entireLength - line.length();
    // Frame lines count from 1, the link's from 0.
    int lineNumber = Integer.parseInt(matcher.group(2)) - 1;
    return new Result(lineStart + matcher.start(1), lineStart + matcher.end(3), new OpenFileHyperlinkInfo(myProject, file, lineNumber));
  }
}
