// Stand-in for the platform's SystemInfo.
package com.intellij.openapi.util;

public class SystemInfo {
  public static final boolean isWindows = System.getProperty("os.name").startsWith("Windows");
}
