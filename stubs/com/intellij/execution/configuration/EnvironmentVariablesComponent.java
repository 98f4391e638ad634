// Stand-in for the platform's EnvironmentVariablesComponent: NAME=VALUE pairs split by ';', a "pass parent" box, and their XML.
package com.intellij.execution.configuration;

import java.awt.*;
import java.util.*;
import javax.swing.*;
import org.jdom.Element;

public class EnvironmentVariablesComponent extends JPanel {
  private final JLabel myLabel = new JLabel("Environment variables:");
  private final JTextField myEnvs = new JTextField();
  private final JCheckBox myPassParentEnvs = new JCheckBox("Pass parent environment variables", true);

  public EnvironmentVariablesComponent() {
    super(new BorderLayout());
    myLabel.setLabelFor(myEnvs);
    add(myLabel, BorderLayout.NORTH);
    add(myEnvs, BorderLayout.CENTER);
    add(myPassParentEnvs, BorderLayout.SOUTH);
  }

  public void setLabelLocation(String borderLayoutConstraints) { add(myLabel, borderLayoutConstraints); }

  public void setAnchor(JComponent anchor) { myLabel.setPreferredSize(new Dimension(anchor.getPreferredSize().width, myLabel.getPreferredSize().height)); }

  public Map<String, String> getEnvs() {
    Map<String, String> envs = new LinkedHashMap<>();
    for (String pair : myEnvs.getText().split(";")) {
      int eq = pair.indexOf('=');
      if (eq > 0) envs.put(pair.substring(0, eq).trim(), pair.substring(eq + 1));
    }
    return envs;
  }

  public void setEnvs(Map<String, String> envs) {
    StringBuilder text = new StringBuilder();
    envs.forEach((name, value) -> text.append(text.length() == 0 ? "" : ";").append(name).append('=').append(value));
    myEnvs.setText(text.toString());
  }

  public boolean isPassParentEnvs() { return myPassParentEnvs.isSelected(); }

  public void setPassParentEnvs(boolean passParentEnvs) { myPassParentEnvs.setSelected(passParentEnvs); }

  public static void readExternal(Element element, Map<String, String> envs) {
    Element parent = element.getChild("envs");
    for (Object env : parent == null ? java.util.List.of() : parent.getChildren("env")) {
      envs.put(((Element)env).getAttributeValue("name"), ((Element)env).getAttributeValue("value"));
    }
  }

  public static void writeExternal(Element element, Map<String, String> envs) {
    Element parent = new Element("envs");
    envs.forEach((name, value) -> parent.addContent(new Element("env").setAttribute("name", name).setAttribute("value", value)));
    element.addContent(parent);
  }
}
