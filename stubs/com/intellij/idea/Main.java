// Stand-in for the IDE: opens a folder as a project, loads every META-INF/plugin.xml on the class path, runs one command.
package com.intellij.idea;

import com.intellij.execution.Executor;
import com.intellij.execution.configurations.*;
import com.intellij.execution.runners.ExecutionEnvironment;
import com.intellij.lang.javascript.psi.*;
import com.intellij.openapi.extensions.*;
import com.intellij.openapi.options.SettingsEditor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.psi.*;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReference;
import com.intellij.util.indexing.IndexableSetContributor;
import java.io.*;
import java.net.URL;
import java.util.*;
import javax.swing.JOptionPane;
import org.jdom.*;
import org.jdom.input.SAXBuilder;
import org.jdom.output.*;

public class Main {
  private static final ExtensionPointName<PsiReferenceContributor> REFERENCE_CONTRIBUTORS = ExtensionPointName.create("com.intellij.psi.referenceContributor");
  private static final ExtensionPointName<ConfigurationType> CONFIGURATION_TYPES = ExtensionPointName.create("com.intellij.configurationType");
  private static final Executor RUN_EXECUTOR = new Executor() {};
  private static PsiReferenceRegistrar ourRegistrar;

  /**
   * Unlike the IDE's own Main, which starts the whole application, this runs a single command and
   * hands its result to System.exit: 0 when done, 1 when the check fails or the dialog is
   * cancelled, 2 for bad arguments.
   */
  public static void main(String[] args) throws Exception {
    System.exit(command(args));
  }

  public static int command(String... args) throws Exception {
    String cmd = args.length > 1 ? args[1] : "", name = args.length > 2 ? args[2] : null;
    if (args.length > 3 || !(name != null && cmd.matches("refs|complete|run") || cmd.equals("edit"))) {
      System.err.println("usage: PROJECT refs FILE | complete FILE | run NAME | edit [NAME]");
      return 2;
    }
    Project project = openProject(new File(args[0]));
    if (cmd.equals("refs") || cmd.equals("complete")) {
      File file = new File(name).isAbsolute() ? new File(name) : new File(args[0], name);
      for (JSLiteralExpression literal : JSElement.parse(project.getPsiManager().findFile(LocalFileSystem.getInstance().findFileByIoFile(file)))) {
        List<PsiReference> references = getReferences(literal);
        String line = literal.getLineNumber() + ": " + literal.getText();
        if (cmd.equals("refs") && !references.isEmpty()) {
          PsiElement target = references.get(references.size() - 1).resolve();
          System.out.println(line + " -> " + (target instanceof PsiFileSystemItem ? ((PsiFileSystemItem)target).getVirtualFile().getPath() : "unresolved"));
        }
        for (PsiReference reference : cmd.equals("complete") ? references : List.<PsiReference>of()) {
          if (reference instanceof FileReference) continue;
          Set<String> variants = new TreeSet<>();
          for (Object variant : reference.getVariants()) variants.add(variant.toString());
          System.out.println(line + ": " + String.join(" ", variants));
        }
      }
      return 0;
    }
    Element element = name == null ? null : new SAXBuilder().build(new File(args[0], ".idea/runConfigurations/" + name + ".xml")).getRootElement().getChild("configuration");
    String type = element == null ? Extensions.getExtensions(CONFIGURATION_TYPES)[0].getId() : element.getAttributeValue("type");
    RunConfiguration configuration = createConfiguration(project, type, element == null ? "Unnamed" : element.getAttributeValue("name"));
    if (element != null) configuration.readExternal(element);
    if (cmd.equals("run")) {
      try {
        configuration.checkConfiguration();
      }
      catch (RuntimeConfigurationException e) {
        System.out.println("Error: " + e.getMessage());
        return 1;
      }
      // Only startNotify is called on the run state's result, so no console is attached and no run
      // window opens, as the IDE would do.
      configuration.getState(RUN_EXECUTOR, new ExecutionEnvironment()).execute(RUN_EXECUTOR).startNotify();
      return 0;
    }
    SettingsEditor<RunConfiguration> editor = (SettingsEditor<RunConfiguration>)configuration.getConfigurationEditor();
    editor.resetFrom(configuration);
    if (JOptionPane.showConfirmDialog(null, editor.getComponent(), configuration.getName(), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) return 1;
    editor.applyTo(configuration);
    if (configuration instanceof LocatableConfiguration && ((LocatableConfiguration)configuration).isGeneratedName()) {
      configuration.setName(((LocatableConfiguration)configuration).suggestedName());
    }
    Element saved = new Element("configuration").setAttribute("name", configuration.getName()).setAttribute("type", type);
    configuration.writeExternal(saved);
    File file = new File(args[0], ".idea/runConfigurations/" + configuration.getName() + ".xml");
    file.getParentFile().mkdirs();
    try (Writer writer = new FileWriter(file)) {
      new XMLOutputter(Format.getPrettyFormat().setLineSeparator("\n")).output(new Element("component").setAttribute("name", "ProjectRunConfigurationManager").addContent(saved), writer);
    }
    System.out.println(file.getPath());
    return 0;
  }

  /**
   * Extension points and extensions come only from META-INF/plugin.xml resources on this class
   * loader and are loaded once per JVM, where the IDE loads its installed plugins at startup.
   */
  public static synchronized Project openProject(File dir) throws Exception {
    if (ourRegistrar == null) {
      Extensions.registerExtensionPoint(REFERENCE_CONTRIBUTORS.getName(), PsiReferenceContributor.class);
      Extensions.registerExtensionPoint(IndexableSetContributor.EP_NAME.getName(), IndexableSetContributor.class);
      Extensions.registerExtensionPoint(CONFIGURATION_TYPES.getName(), ConfigurationType.class);
      List<Element> plugins = new ArrayList<>();
      for (URL url : Collections.list(Main.class.getClassLoader().getResources("META-INF/plugin.xml"))) plugins.add(new SAXBuilder().build(url).getRootElement());
      for (Element plugin : plugins) {
        for (Element point : children(plugin.getChild("extensionPoints"), "extensionPoint")) {
          String pointName = point.getAttributeValue("qualifiedName", plugin.getChildText("id") + "." + point.getAttributeValue("name"));
          Extensions.registerExtensionPoint(pointName, Class.forName(point.getAttributeValue("interface")));
        }
      }
      for (Element plugin : plugins) {
        for (Element extensions : children(plugin, "extensions")) {
          for (Element extension : children(extensions, null)) {
            String pointName = extensions.getAttributeValue("defaultExtensionNs") + "." + extension.getName();
            if (pointName.equals("com.intellij.projectService")) {
              Project.registerService(extension.getAttributeValue("serviceInterface"), extension.getAttributeValue("serviceImplementation"));
            }
            else {
              Extensions.registerExtension(pointName, Class.forName(extension.getAttributeValue("implementation")).getDeclaredConstructor().newInstance());
            }
          }
        }
      }
      ourRegistrar = new PsiReferenceRegistrar();
      for (PsiReferenceContributor contributor : Extensions.getExtensions(REFERENCE_CONTRIBUTORS)) contributor.registerReferenceProviders(ourRegistrar);
    }
    return new Project(dir);
  }

  private static List<Element> children(Element parent, String name) {
    return parent == null ? List.of() : name == null ? parent.getChildren() : parent.getChildren(name);
  }

  public static List<PsiReference> getReferences(PsiElement element) {
    return ourRegistrar.getReferences(element);
  }

  public static RunConfiguration createConfiguration(Project project, String typeId, String name) {
    for (ConfigurationType type : Extensions.getExtensions(CONFIGURATION_TYPES)) {
      if (type.getId().equals(typeId)) {
        // Only the first factory of the type is used, and a fresh template is made for every call,
        // where the IDE keeps one shared template per factory in the project.
        ConfigurationFactory factory = type.getConfigurationFactories()[0];
        return factory.createConfiguration(name, factory.createTemplateConfiguration(project));
      }
    }
    throw new IllegalArgumentException("Unknown configuration type: " + typeId);
  }
}
