// Stand-in for the platform's ExtensionPointName.
package com.intellij.openapi.extensions;

public class ExtensionPointName<T> {
  private final String myName;

  private ExtensionPointName(String name) { myName = name; }

  public static <T> ExtensionPointName<T> create(String name) { return new ExtensionPointName<>(name); }

  public String getName() { return myName; }
}
