// Stand-in for the platform's EnvironmentVariablesComponent: NAME=VALUE;... and a pass-parent box.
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
    add(myEnvs);
    add(myPassParentEnvs, BorderLayout.SOUTH);
  }

  public void setLabelLocation(String borderLayoutConstraints) { add(myLabel, borderLayoutConstraints); }

  public void setAnchor(JComponent anchor) { myLabel.setPreferredSize(new Dimension(anchor.getPreferredSize().width, myLabel.getPreferredSize().height)); }

  public Map<String, String> getEnvs() {
    Map<String, String> envs = new LinkedHashMap<>();
    for (String pair : myEnvs.getText().split(";")) {
      if (pair.indexOf('=') > 0) envs.put(pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1));
    }
    return envs;
  }

  public void setEnvs(Map<String, String> envs) { myEnvs.setText(envs.entrySet().stream().map(Object::toString).reduce((a, b) -> a + ";" + b).orElse("")); }

  public boolean isPassParentEnvs() { return myPassParentEnvs.isSelected(); }

  public void setPassParentEnvs(boolean passParentEnvs) { myPassParentEnvs.setSelected(passParentEnvs); }

  public static void readExternal(Element element, Map<String, String> envs) {
    for (Object env : element.getChild("envs") == null ? java.util.List.of() : element.getChild("envs").getChildren("env")) {
      envs.put(((Element)env).getAttributeValue("name"), ((Element)env).getAttributeValue("value"));
    }
  }

  public static void writeExternal(Element element, Map<String, String> envs) {
    Element parent = new Element("envs");
    envs.forEach((name, value) -> parent.addContent(new Element("env").setAttribute("name", name).setAttribute("value", value)));
    element.addContent(parent);
  }
}
