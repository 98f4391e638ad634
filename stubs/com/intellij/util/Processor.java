// Stand-in for the platform's Processor: false stops the visit.
package com.intellij.util;

public interface Processor<T> {
  boolean process(T t);
}
