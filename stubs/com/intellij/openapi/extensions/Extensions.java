// Stand-in for the platform's Extensions: the extension points and extensions of the plugin.xml files.
package com.intellij.openapi.extensions;

import java.lang.reflect.Array;
import java.util.*;

public class Extensions {
  private static final Map<String, Class<?>> ourInterfaces = new HashMap<>();
  private static final Map<String, List<Object>> ourExtensions = new HashMap<>();

  public static synchronized void registerExtensionPoint(String name, Class<?> anInterface) {
    ourInterfaces.put(name, anInterface);
    ourExtensions.putIfAbsent(name, new ArrayList<>());
  }

  public static synchronized void registerExtension(String name, Object extension) {
    ourExtensions.get(name).add(point(name).cast(extension));
  }

  public static synchronized <T> T[] getExtensions(ExtensionPointName<T> extensionPointName) {
    String name = extensionPointName.getName();
    return ourExtensions.get(name).toArray((T[])Array.newInstance(point(name), 0));
  }

  private static Class<?> point(String name) {
    if (!ourInterfaces.containsKey(name)) throw new IllegalArgumentException("Missing extension point: " + name);
    return ourInterfaces.get(name);
  }
}
