// Stand-in for the platform's TextConsoleBuilder and its console: prints the text, and `  -> PATH:LINE` under a linked line.
package com.intellij.execution.filters;

import com.intellij.execution.process.*;
import java.util.*;

public class TextConsoleBuilder {
  private final List<Filter> myFilters = new ArrayList<>();

  public void addFilter(Filter filter) { myFilters.add(filter); }

  /**
   * Here the builder attaches itself; on the platform, the console from getConsole does.
   */
  public void attachToProcess(ProcessHandler handler) {
    handler.addProcessListener(new ProcessListener() {
      private int myLength;

      @Override
      public void onTextAvailable(String text) {
        myLength += text.length();
        System.out.print(text);
        for (Filter filter : myFilters) {
          Filter.Result result = filter.applyFilter(text, myLength);
          if (result != null && result.hyperlinkInfo instanceof OpenFileHyperlinkInfo) {
            OpenFileHyperlinkInfo link = (OpenFileHyperlinkInfo)result.hyperlinkInfo;
            System.out.println("  -> " + link.getVirtualFile().getPath() + ":" + (link.getLine() + 1));
          }
        }
      }
    });
  }
}
