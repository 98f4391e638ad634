// Stand-in for the platform's ElementPattern.
package com.intellij.patterns;

public interface ElementPattern<T> {
  boolean accepts(Object o);

  default ElementPattern<T> and(ElementPattern<?> other) { return o -> accepts(o) && other.accepts(o); }
}
