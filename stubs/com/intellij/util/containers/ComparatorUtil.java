// Stand-in for the platform's ComparatorUtil.
package com.intellij.util.containers;

import java.util.Objects;

public class ComparatorUtil {
  public static <T> boolean equalsNullable(T a, T b) { return Objects.equals(a, b); }
}
