// Stand-in for the platform's XmlSerializerUtil; deserializeInto stands in for XmlSerializer's.
package com.intellij.util.xmlb;

import com.intellij.util.xmlb.annotations.Attribute;
import java.beans.*;
import org.jdom.Element;

public class XmlSerializerUtil {
  public static <T> void copyBean(T from, T to) {
    try {
      for (PropertyDescriptor p : Introspector.getBeanInfo(from.getClass()).getPropertyDescriptors()) {
        if (p.getReadMethod() != null && p.getWriteMethod() != null) p.getWriteMethod().invoke(to, p.getReadMethod().invoke(from));
      }
    }
    catch (ReflectiveOperationException | java.beans.IntrospectionException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void deserializeInto(Object bean, Element element) {
    try {
      for (PropertyDescriptor p : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
        Attribute attribute = p.getReadMethod() == null ? null : p.getReadMethod().getAnnotation(Attribute.class);
        if (attribute != null && p.getWriteMethod() != null && element.getAttributeValue(attribute.value()) != null) {
          p.getWriteMethod().invoke(bean, element.getAttributeValue(attribute.value()));
        }
      }
    }
    catch (ReflectiveOperationException | java.beans.IntrospectionException e) {
      throw new IllegalStateException(e);
    }
  }
}
