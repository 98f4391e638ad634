// Stand-in for the platform's Extensions: the extension points and extensions that plugin.xml files declare.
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
    if (!ourInterfaces.containsKey(name)) throw new IllegalArgumentException("Missing extension point: " + name);
    ourExtensions.get(name).add(ourInterfaces.get(name).cast(extension));
  }

  public static synchronized <T> T[] getExtensions(ExtensionPointName<T> extensionPointName) {
    String name = extensionPointName.getName();
    if (!ourInterfaces.containsKey(name)) throw new IllegalArgumentException("Missing extension point: " + name);
    return ourExtensions.get(name).toArray((T[])Array.newInstance(ourInterfaces.get(name), 0));
  }
}
