/*
 * Runs the Node JS run configuration through node lookup, naming, cloning, XML and form round
 * trips, checks, real runs with console links, the debug launch and a provider that replaces the
 * executable. Each test first builds project P with project(), then writes or loads
 * configurations.
 */
package com.jetbrains.nodejs.run;

import static org.junit.Assert.*;

import com.intellij.execution.configurations.*;
import com.intellij.execution.filters.*;
import com.intellij.idea.Main;
import com.intellij.openapi.options.SettingsEditor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.TextFieldWithBrowseButton;
import com.jetbrains.nodejs.*;
import java.io.*;
import java.lang.reflect.Field;
import javax.swing.*;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.junit.Test;

public class NodeJSRunConfigurationTest extends NodeJSTestCase {

  // Another plug-in's provider, registered by the tests' plugin.xml: its value, "test-exe", is a program that replaces node.
  public static class Provider implements NodeJSRunConfigurationParametersProvider {
    public Object readExternal(Element element) { return element.getAttributeValue("test-exe"); }

    public void writeExternal(Element element, Object value) { element.setAttribute("test-exe", (String)value); }

    public Object cloneValue(Object value) { return value; }

    public JComponent getParameterEditorComponent(Project project) { return new JTextField(); }

    public void reset(JComponent component, Object value) { ((JTextField)component).setText((String)value); }

    public Object getValue(JComponent component) { return ((JTextField)component).getText(); }

    public void checkConfiguration(Object value) throws RuntimeConfigurationException {
      if ("".equals(value)) throw new RuntimeConfigurationException("Test executable is empty");
    }

    public void processCommandLine(GeneralCommandLine command, Object value) {
      // A null value keeps node as the executable, and changeExecutableCommand then gives false,
      // so configurations without test-exe run node as usual.
      if (value != null) command.setExePath((String)value);
    }

    public boolean changeExecutableCommand(Object value) { return value != null; }
  }

  /**
   * Points P's node-path setting at P/nd, creates an empty executable P/nd/node there and opens P.
   */
  private Project project() throws Exception {
    file("P/.idea/misc.xml", "<project><component name='NodeJSSettings' node-path='" + path("P/nd") + "'/></project>");
    executable("P/nd/node");
    return Main.openProject(new File(path("P")));
  }

  private void executable(String relative) throws Exception {
    file(relative, "").setExecutable(true);
  }

  /**
   * attributes goes into the XML unescaped, so a caller can add child elements and open a second
   * configuration element that the trailing '/>' closes.
   */
  private void configuration(String name, String attributes) throws Exception {
    file("P/.idea/runConfigurations/" + name + ".xml", "<c><configuration name='" + name + "' type='NodeJSConfigurationType' " + attributes + "/></c>");
  }

  /**
   * Starts from a configuration created for the type as 'Unnamed'; xml, when given, is read over
   * it.
   */
  private NodeJSRunConfiguration load(Project project, String xml) throws Exception {
    RunConfiguration configuration = Main.createConfiguration(project, "NodeJSConfigurationType", "Unnamed");
    if (xml != null) configuration.readExternal(new SAXBuilder().build(new StringReader(xml)).getRootElement());
    return (NodeJSRunConfiguration)configuration;
  }

  private static String write(RunConfiguration configuration) throws Exception {
    Element element = new Element("c");
    configuration.writeExternal(element);
    return new XMLOutputter().outputString(element);
  }

  @Test
  public void settingsFindNodeInTheNodePathAndItsSubfolders() throws Exception {
    NodeJSSupportSettings settings = NodeJSSupportSettings.getInstance(project());
    executable("P/nd2/bin/node-v1.2");
    file("P/nd2/node", "");
    executable("P/nd2/Release/node-0.10.3");
    assertEquals(path("P/nd/node"), settings.getExecutableNodePath());
    // With P/nd2 the answer is Release/node-0.10.3, not the non-executable nd2/node or
    // bin/node-v1.2.
    settings.setNodePath(path("P/nd2"));
    assertEquals(path("P/nd2/Release/node-0.10.3"), settings.getExecutableNodePath());
    settings.setNodePath(path("P/none"));
    assertTrue(settings.getExecutableNodePath().matches("/usr(/local)?/bin/node"));
  }

  @Test
  public void newConfigurationIsTheTemplatesCloneNamedAfterItsFile() throws Exception {
    Project project = project();
    LocatableConfiguration configuration = load(project, null);
    assertEquals("<c path-to-node=\"" + path("P/nd/node") + "\" />", write(configuration));
    RunConfiguration own = load(project, "<c path-to-node='/own'/>");
    own.clone().readExternal(new SAXBuilder().build(new StringReader("<c><envs><env name='A' value='1'/></envs></c>")).getRootElement());
    // Envs read into one clone do not reach own: a later clone of own still writes no envs
    // element.
    assertEquals("<c path-to-node=\"/own\" />", write(own.clone()));
    assertTrue(configuration.isGeneratedName());
    // Names count as generated when they are 'Unnamed' or that name with a number in parentheses;
    // 'Unnamed (mine)' does not, and 'app.js' does once the js file is /a/app.js.
    configuration.setName("Unnamed (2)");
    assertTrue(configuration.isGeneratedName());
    configuration.setName("Unnamed (mine)");
    assertFalse(configuration.isGeneratedName());
    configuration = load(project, "<c path-to-js-file='/a/app.js'/>");
    configuration.setName("app.js");
    assertTrue(configuration.isGeneratedName());
  }

  @Test
  public void formAndXmlKeepEveryValue() throws Exception {
    Project project = project();
    String xml = "<c path-to-node=\"" + path("P/nd/node") + "\" path-to-js-file=\"C:/p/app.js\" application-parameters=\"a b\" node-parameters=\"-a\""
                 + " working-dir=\"w\" pass-parent-envs=\"false\" test-exe=\"/bin/echo\"><envs><env name=\"GREETING\" value=\"hi\" /></envs></c>";
    // The js file path is read with backslashes and written back with '/', so the written XML
    // still equals xml.
    NodeJSRunConfiguration configuration = load(project, xml.replace("C:/", "C:\\"));
    assertEquals(xml, write(configuration));
    SettingsEditor<RunConfiguration> editor = (SettingsEditor<RunConfiguration>)configuration.getConfigurationEditor();
    editor.resetFrom(configuration);
    // Reaches the form's private js file field by reflection and types a backslash path into it.
    Field pathToJSFile = editor.getClass().getDeclaredField("pathToJSFile");
    pathToJSFile.setAccessible(true);
    ((TextFieldWithBrowseButton)pathToJSFile.get(editor)).getTextField().setText("C:\\p\\app.js");
    NodeJSRunConfiguration edited = load(project, "<c path-to-node='/own'/>");
    // Applying the form over a configuration holding other values replaces all of them, the
    // provider's included; the clone then writes xml exactly, including 'C:/p/app.js'.
    editor.applyTo(edited);
    assertEquals(xml, write(edited.clone()));
  }

  @Test
  public void checkMessages() throws Exception {
    project();
    configuration("js", "path-to-node='/bin/sh'");
    configuration("node", "path-to-js-file='a.js'");
    configuration("bad", "path-to-node='/' path-to-js-file='a.js'");
    // The run command returns 1 and prints the check's message; a missing path-to-node counts as
    // empty despite the project settings, and '/' is rejected as not correct.
    assertEquals("1|Error: Path to Node Application js file is empty\n", ide(path("P"), "run", "js"));
    assertEquals("1|Error: Path to Node executable is empty\n", ide(path("P"), "run", "node"));
    assertEquals("1|Error: Path to Node is not correct\n", ide(path("P"), "run", "bad"));
  }

  @Test
  public void runShowsCommandOutputLinksAndExitCode() throws Exception {
    project();
    file("P/app.js", "console.log(process.argv.slice(2), process.cwd());\nconsole.log(process.env.GREETING, process.env.PATH);\nnull.f();\n");
    String run = "path-to-node='/usr/bin/node' node-parameters='--no-deprecation' path-to-js-file='" + path("P/app.js") + "' application-parameters='a b'"
                 + " working-dir='" + path("P/nd") + "'><envs><env name='GREETING' value='hi'/></envs></configuration><configuration";
    configuration("app", run);
    configuration("noenv", "pass-parent-envs='false' " + run);
    String out = ide(path("P"), "run", "app");
    // The console first shows the command line: node, its parameters, the js file, then the
    // application parameters.
    assertTrue(out, out.startsWith("0|/usr/bin/node --no-deprecation T/P/app.js a b\n[ 'a', 'b' ] T/P/nd\nhi /"));
    assertTrue(out, out.contains(" (T/P/app.js:3:6)\n  -> T/P/app.js:3\n"));
    assertTrue(out, out.endsWith("\nProcess finished with exit code 1\n"));
    assertTrue(ide(path("P"), "run", "noenv").contains("\nhi undefined\n"));

    String app = path("P/app.js"), line = "    at f (" + app + ":3:9)\n";
    // entireLength is 100 plus the line's length, so the line starts at 100; the path starts 10
    // characters in, giving 110, and the link ends after ':3:9'.
    Filter.Result link = new NodeJSStacktraceFilter(null).applyFilter(line, 100 + line.length());
    assertEquals(110, link.highlightStartOffset);
    assertEquals(114 + app.length(), link.highlightEndOffset);
    assertNotNull(new NodeJSStacktraceFilter(null).applyFilter("    at " + app + ":3:9\n", 100));
    // This fits the pattern, but 'node:internal/main' names no file on disk, so no link.
    assertNull(new NodeJSStacktraceFilter(null).applyFilter("    at g (node:internal/main:28:49)\n", 100));
  }

  @Test
  public void debugLaunchStartsNodeWithDebugBrkPort() throws Exception {
    NodeJSRunConfiguration configuration = load(project(), "<c path-to-node='/usr/bin/node'/>");
    int port = configuration.computeDebugPort();
    assertEquals("127.0.0.1", configuration.getHost());
    // The port from computeDebugPort goes to createState, and the printed command line shows node
    // started with --debug-brk set to it.
    assertTrue(output(() -> { configuration.createState(null, port).execute(null).startNotify(); return 0; }).startsWith("0|/usr/bin/node --debug-brk=" + port + " \n"));
  }

  @Test
  public void contributedParametersReplaceNode() throws Exception {
    Project project = project();
    // test-exe replaces node: path-to-node '/none' and '-x' are dropped without a node path error,
    // and /bin/echo just prints its argument app.js.
    configuration("echo", "path-to-node='/none' node-parameters='-x' path-to-js-file='app.js' test-exe='/bin/echo'");
    configuration("bad", "test-exe=''");
    assertEquals("0|/bin/echo app.js\napp.js\n\nProcess finished with exit code 0\n", ide(path("P"), "run", "echo"));
    // An empty test-exe fails the provider's check and is reported as the run error.
    assertEquals("1|Error: Test executable is empty\n", ide(path("P"), "run", "bad"));
    assertEquals("/bin/echo", ((NodeJSRunConfiguration)load(project, "<c test-exe='/bin/echo'/>").clone()).getExternalParameters(Provider.class));
  }
}
