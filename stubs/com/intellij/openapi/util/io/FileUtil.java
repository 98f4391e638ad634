// Stand-in for the platform's FileUtil.
package com.intellij.openapi.util.io;

import java.io.File;

public class FileUtil {
  public static String toSystemDependentName(String path) { return path.replace('/', File.separatorChar).replace('\\', File.separatorChar); }

  public static String toSystemIndependentName(String path) { return path.replace('\\', '/'); }
}
