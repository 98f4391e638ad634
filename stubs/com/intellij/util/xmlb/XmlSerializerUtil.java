// Stand-in for the platform's XmlSerializerUtil.
package com.intellij.util.xmlb;

import com.intellij.util.xmlb.annotations.Attribute;
import java.beans.*;
import java.lang.reflect.Method;
import org.jdom.Element;

public class XmlSerializerUtil {
  public static <T> void copyBean(T from, T to) { copy(from, to, null); }

  public static void deserializeInto(Object bean, Element element) { copy(null, bean, element); }

  private static void copy(Object from, Object to, Element element) {
    try {
      for (PropertyDescriptor property : Introspector.getBeanInfo(to.getClass()).getPropertyDescriptors()) {
        Method getter = property.getReadMethod(), setter = property.getWriteMethod();
        if (getter == null || setter == null) continue;
        Attribute attribute = getter.getAnnotation(Attribute.class);
        // This stub reads only @Attribute values on getters, unlike the platform.
        Object value = element == null ? getter.invoke(from) : attribute == null ? null : element.getAttributeValue(attribute.value());
        if (element == null || value != null) setter.invoke(to, value);
      }
    }
    catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
