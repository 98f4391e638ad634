// Stand-in for the platform's Project: a folder, its PSI and services; a @State is loaded from .idea/misc.xml.
package com.intellij.openapi.project;

import com.intellij.openapi.components.*;
import com.intellij.openapi.vfs.*;
import com.intellij.psi.PsiManager;
import com.intellij.util.xmlb.XmlSerializerUtil;
import java.io.File;
import java.util.*;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class Project {
  private static final Map<String, String> ourServices = new HashMap<>();
  private final File myBaseDir;
  private final PsiManager myPsiManager = new PsiManager(this);
  private final Map<Class<?>, Object> myServices = new HashMap<>();

  public Project(File baseDir) { myBaseDir = baseDir.getAbsoluteFile(); }

  public static void registerService(String serviceInterface, String serviceImplementation) { ourServices.put(serviceInterface, serviceImplementation); }

  public VirtualFile getBaseDir() { return LocalFileSystem.getInstance().findFileByIoFile(myBaseDir); }

  public PsiManager getPsiManager() { return myPsiManager; }

  public synchronized <T> T getService(Class<T> serviceClass) {
    String implementation = ourServices.get(serviceClass.getName());
    if (implementation == null) return null;
    if (!myServices.containsKey(serviceClass)) {
      try {
        Object service = Class.forName(implementation).getDeclaredConstructor().newInstance();
        State state = service.getClass().getAnnotation(State.class);
        // State is read only from .idea/misc.xml, whatever file the @Storage names, unlike the
        // platform, which reads the storages listed in @State.
        File misc = new File(myBaseDir, ".idea/misc.xml");
        if (state != null && misc.isFile()) {
          for (Object child : new SAXBuilder().build(misc).getRootElement().getChildren("component")) {
            if (state.name().equals(((Element)child).getAttributeValue("name"))) {
              PersistentStateComponent<Object> component = (PersistentStateComponent<Object>)service;
              Object loaded = component.getState().getClass().getDeclaredConstructor().newInstance();
              XmlSerializerUtil.deserializeInto(loaded, (Element)child);
              component.loadState(loaded);
            }
          }
        }
        myServices.put(serviceClass, service);
      }
      catch (Exception e) {
        throw new IllegalStateException("Cannot load service " + implementation, e);
      }
    }
    return serviceClass.cast(myServices.get(serviceClass));
  }
}
