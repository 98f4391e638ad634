// Stand-in for the platform's StringUtil.
package com.intellij.openapi.util.text;

public class StringUtil {
  public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

  public static String notNullize(String s) { return s == null ? "" : s; }

  public static String stripQuotesAroundValue(String s) {
    if (!s.isEmpty() && "'\"".indexOf(s.charAt(0)) >= 0) s = s.substring(1);
    if (!s.isEmpty() && "'\"".indexOf(s.charAt(s.length() - 1)) >= 0) s = s.substring(0, s.length() - 1);
    return s;
  }
}
