// Stand-in for the platform's index ID.
package com.intellij.util.indexing;

public class ID<K, V> {
  private ID() {}

  /**
   * The name is ignored in this stub, unlike the platform's ID, which keeps it.
   */
  public static <K, V> ID<K, V> create(String name) { return new ID<>(); }
}
