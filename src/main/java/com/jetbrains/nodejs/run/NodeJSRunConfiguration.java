package com.jetbrains.nodejs.run;

import com.intellij.execution.ExecutionException;
import com.intellij.execution.Executor;
import com.intellij.execution.configuration.EnvironmentVariablesComponent;
import com.intellij.execution.configurations.CommandLineState;
import com.intellij.execution.configurations.ConfigurationFactory;
import com.intellij.execution.configurations.ConfigurationInfoProvider;
import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.execution.configurations.LocatableConfiguration;
import com.intellij.execution.configurations.ParametersList;
import com.intellij.execution.configurations.RunConfiguration;
import com.intellij.execution.configurations.RunConfigurationBase;
import com.intellij.execution.configurations.RunProfileState;
import com.intellij.execution.configurations.RuntimeConfigurationException;
import com.intellij.execution.filters.TextConsoleBuilderFactory;
import com.intellij.execution.process.ColoredProcessHandler;
import com.intellij.execution.process.ProcessHandler;
import com.intellij.execution.process.ProcessTerminatedListener;
import com.intellij.execution.runners.ExecutionEnvironment;
import com.intellij.execution.runners.ProgramRunner;
import com.intellij.openapi.extensions.Extensions;
import com.intellij.openapi.fileChooser.FileChooserDescriptorFactory;
import com.intellij.openapi.options.ConfigurationException;
import com.intellij.openapi.options.SettingsEditor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.TextComponentAccessor;
import com.intellij.openapi.ui.TextFieldWithBrowseButton;
import com.intellij.openapi.util.InvalidDataException;
import com.intellij.openapi.util.JDOMExternalizable;
import com.intellij.openapi.util.WriteExternalException;
import com.intellij.openapi.util.io.FileUtil;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.ui.ComboboxWithBrowseButton;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.intellij.util.net.NetUtils;
import com.jetbrains.nodejs.NodeJSSupportSettings;
import com.jetbrains.nodejs.NodeParametersSerializationUtil;
import com.jetbrains.nodejs.debug.NodeJSDebuggableConfiguration;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NodeJSRunConfiguration extends RunConfigurationBase implements NodeJSDebuggableConfiguration, LocatableConfiguration {
  private static final String PATH_TO_NODE = "path-to-node";
  private static final String NODE_PARAMETERS = "node-parameters";
  private static final String PATH_TO_JS_FILE = "path-to-js-file";
  private static final String APPLICATION_PARAMETERS = "application-parameters";
  private static final String APPLICATION_WORKING_DIR = "working-dir";
  private static final String PASS_PARENT_ENVS = "pass-parent-envs";

  private static final String DEFAULT_PATH_TO_NODE = "";
  private static final String DEFAULT_PATH_TO_JS_FILE = "";
  private static final String DEFAULT_PARAMETERS = "";
  private static final String DEFAULT_NODE_PARAMETERS = "";
  private static final String DEFAULT_WORKING_DIR = "";
  private static final boolean DEFAULT_PASS_PARENT_ENVS = true;

  @NotNull
  private String workingDir = DEFAULT_WORKING_DIR;
  @NotNull
  private String pathToNode = DEFAULT_PATH_TO_NODE;
  @NotNull
  private String pathToJSFile = DEFAULT_PATH_TO_JS_FILE;
  @NotNull
  private String applicationParameters = DEFAULT_PARAMETERS;
  @NotNull
  private String nodeParameters = DEFAULT_NODE_PARAMETERS;

  private boolean myDefault = false;
  @NotNull private Map<String, String> myEnvs = new HashMap<String, String>();
  @NotNull private Map<Class, Object> myExternalParameters = new HashMap<Class, Object>();
  private boolean myPassParentEnvs = DEFAULT_PASS_PARENT_ENVS;

  @Nullable
  private String pathToNodeLastChecked;
  @Nullable
  private String pathToNodeProblem;

  protected NodeJSRunConfiguration(Project project, ConfigurationFactory factory, String name) {
    super(project, factory, name);
    myDefault = true;
  }

  @NotNull
  private String getSpecifiedNodePath() {
    return NodeJSSupportSettings.getInstance(getProject()).getExecutableNodePath();
  }

  @Override
  public RunConfiguration clone() {
    final NodeJSRunConfiguration clone = (NodeJSRunConfiguration)super.clone();
    clone.myDefault = false;
    if (pathToNode.isEmpty()) {
      clone.setPathToNode(getSpecifiedNodePath());
    }
    clone.myEnvs = new HashMap<String, String>(myEnvs);
    clone.myExternalParameters = new HashMap<Class, Object>();
    final NodeJSRunConfigurationParametersProvider[] parametersProviders = Extensions.getExtensions(NodeJSRunConfigurationParametersProvider.EP_NAME);
    for (NodeJSRunConfigurationParametersProvider p : parametersProviders) {
      clone.myExternalParameters.put(p.getClass(), p.cloneValue(myExternalParameters.get(p.getClass())));
    }
    return clone;
  }

  public SettingsEditor<? extends RunConfiguration> getConfigurationEditor() {
    return new NodeJSRunConfigurationSettings(getProject());
  }

  public JDOMExternalizable createRunnerSettings(ConfigurationInfoProvider provider) {
    return null;
  }

  public SettingsEditor<JDOMExternalizable> getRunnerSettingsEditor(ProgramRunner runner) {
    return null;
  }

  @Override
  public String getHost()
  {
    return "127.0.0.1";
  }

  @Override
  public int computeDebugPort() throws ExecutionException {
    try {
      return NetUtils.findAvailableSocketPort();
    }
    catch (IOException e) {
      throw new ExecutionException("Cannot find available port", e);
    }
  }

  public RunProfileState getState(@NotNull Executor executor, @NotNull ExecutionEnvironment env) throws ExecutionException {
    return createState(env, -1);
  }

  private void setPathToNode(@NotNull String pathToNode) {
    this.pathToNode = pathToNode;
  }

  public void setPathToJSFile(@NotNull String pathToJSFile) {
    this.pathToJSFile = pathToJSFile;
  }

  public RunProfileState createState(final ExecutionEnvironment env, final int debugPort){
    CommandLineState state = new CommandLineState(env){

      @NotNull
      protected ProcessHandler startProcess() throws ExecutionException {
        final GeneralCommandLine command = new GeneralCommandLine();
        if(!StringUtil.isEmpty(workingDir))
        {
          command.setWorkDirectory(workingDir);
        }
        else
        {
          final VirtualFile baseDir = getProject().getBaseDir();
          if (baseDir != null) {
            command.setWorkDirectory(baseDir.getPath());
          }
        }
        command.setExePath(pathToNode);
        if(debugPort != -1){
          command.addParameter("--debug-brk=" + debugPort);
        }
        boolean addNodeParameters = true;
        final NodeJSRunConfigurationParametersProvider[] parametersProviders = Extensions.getExtensions(NodeJSRunConfigurationParametersProvider.EP_NAME);
        for (NodeJSRunConfigurationParametersProvider p : parametersProviders) {
          final Object value = myExternalParameters.get(p.getClass());
          p.processCommandLine(command, value);
          if (p.changeExecutableCommand(value)) {
            addNodeParameters = false;
          }
        }
        if (addNodeParameters && !StringUtil.isEmpty(nodeParameters)) {
          command.addParameters(ParametersList.parse(nodeParameters));
        }
        command.addParameters(pathToJSFile);
        if(!StringUtil.isEmpty(applicationParameters)){
          command.addParameters(ParametersList.parse(applicationParameters));
        }
        command.setEnvParams(myEnvs);
        command.setPassParentEnvs(myPassParentEnvs);
        final ColoredProcessHandler processHandler = new ColoredProcessHandler(command.createProcess(), command.getCommandLineString());
        ProcessTerminatedListener.attach(processHandler);
        return processHandler;
      }
    };
    state.setConsoleBuilder(TextConsoleBuilderFactory.getInstance().createBuilder(getProject()));
    state.getConsoleBuilder().addFilter(new NodeJSStacktraceFilter(getProject()));
    return state;
  }

  public void checkConfiguration() throws RuntimeConfigurationException {
    boolean checkNode = true;
    final NodeJSRunConfigurationParametersProvider[] parametersProviders = Extensions.getExtensions(NodeJSRunConfigurationParametersProvider.EP_NAME);
    for (NodeJSRunConfigurationParametersProvider p : parametersProviders) {
      final Object value = myExternalParameters.get(p.getClass());
      p.checkConfiguration(value);
      if (p.changeExecutableCommand(value)) {
        checkNode = false;
      }
    }
    if (checkNode) {
      if (pathToNode != pathToNodeLastChecked) {
        pathToNodeProblem = checkNodePath(pathToNode);
        pathToNodeLastChecked = pathToNode;
      }

      if (pathToNodeProblem != null) {
        throw new RuntimeConfigurationException(pathToNodeProblem);
      }
    }
    if(pathToJSFile.isEmpty()){
      throw new RuntimeConfigurationException("Path to Node Application js file is empty");
    }
  }

  public boolean isGeneratedName() {
    final String name = getName();
    if (name == null) return false;
    if ("Unnamed".equals(name)) return true;
    String prefix = "Unnamed (";
    String postfix = ")";
    if (name.startsWith(prefix) && name.endsWith(postfix)) {
      final String id = name.substring(prefix.length(), name.length() - postfix.length());
      try{
        Integer.parseInt(id);
      }
      catch (Exception e){
        return false;
      }
      return true;
    }
    return name.equals(suggestedName());
  }

  @NotNull
  public String suggestedName() {
    return generateName(pathToJSFile);
  }

  static String generateName(final String pathToJs){
    if(pathToJs != null){
      final String trimmed = pathToJs.trim();
      final int i = Math.max(trimmed.lastIndexOf('/'), trimmed.lastIndexOf('\\'));
      final String name = trimmed.substring(i + 1);
      if(name.contains(".") && name.length() > 1){
        return name;
      }
    }
    return "Unnamed";
  }

  @Nullable
  private static String checkNodePath(String path) {
    if (StringUtil.isEmpty(path)) {
      return "Path to Node executable is empty";
    }
    File file = new File(path);
    if (!file.exists() || !file.isFile()) {
      return "Path to Node is not correct";
    }
    return null;
  }


  @Override
  public void readExternal(Element element) throws InvalidDataException {
    super.readExternal(element);
    setPathToNode(NodeParametersSerializationUtil.readNodePathFromAttribute(element, PATH_TO_NODE));


    String value = getAttrValue(element, PATH_TO_JS_FILE);
    if(value != null) {
      pathToJSFile = FileUtil.toSystemDependentName(value);
    }

    value = getAttrValue(element, APPLICATION_PARAMETERS);
    if(value != null){
      applicationParameters = value;
    }

    value = getAttrValue(element, NODE_PARAMETERS);
    if (value != null) {
      nodeParameters = value;
    }

    value = getAttrValue(element, APPLICATION_WORKING_DIR);
    if(value != null) {
      workingDir = FileUtil.toSystemDependentName(value);
    }

    EnvironmentVariablesComponent.readExternal(element, myEnvs);

    value = getAttrValue(element, PASS_PARENT_ENVS);
    if (value != null) {
      myPassParentEnvs = Boolean.parseBoolean(value);
    }
    final NodeJSRunConfigurationParametersProvider[] parametersProviders = Extensions.getExtensions(NodeJSRunConfigurationParametersProvider.EP_NAME);
    for (NodeJSRunConfigurationParametersProvider p : parametersProviders) {
      myExternalParameters.put(p.getClass(), p.readExternal(element));
    }
  }

  @Nullable
  private static String getAttrValue(Element element, String name) {
    final Attribute attribute = element.getAttribute(name);
    return attribute != null ? attribute.getValue() : null;
  }

  @Override
  public void writeExternal(Element element) throws WriteExternalException {
    super.writeExternal(element);
    if(!pathToNode.equals(DEFAULT_PATH_TO_NODE)){
      NodeParametersSerializationUtil.writeNodePathToAttribute(element, PATH_TO_NODE, pathToNode);
    }
    if(!pathToJSFile.equals(DEFAULT_PATH_TO_JS_FILE)){
      element.setAttribute(PATH_TO_JS_FILE, FileUtil.toSystemIndependentName(pathToJSFile));
    }
    if(!applicationParameters.equals(DEFAULT_PARAMETERS)){
      element.setAttribute(APPLICATION_PARAMETERS, applicationParameters);
    }
    if (!nodeParameters.equals(DEFAULT_NODE_PARAMETERS)) {
      element.setAttribute(NODE_PARAMETERS, nodeParameters);
    }
    if(!workingDir.equals(DEFAULT_WORKING_DIR)) {
      element.setAttribute(APPLICATION_WORKING_DIR, FileUtil.toSystemIndependentName(workingDir));
    }
    if (!myEnvs.equals(Collections.<String, String>emptyMap())) {
      EnvironmentVariablesComponent.writeExternal(element, myEnvs);
    }
    if (DEFAULT_PASS_PARENT_ENVS != myPassParentEnvs) {
      element.setAttribute(PASS_PARENT_ENVS, Boolean.toString(myPassParentEnvs));
    }
    final NodeJSRunConfigurationParametersProvider[] parametersProviders = Extensions.getExtensions(NodeJSRunConfigurationParametersProvider.EP_NAME);
    for (NodeJSRunConfigurationParametersProvider p : parametersProviders) {
      final Object v = myExternalParameters.get(p.getClass());
      if (v != null) {
        p.writeExternal(element, v);
      }
    }
  }

  public Object getExternalParameters(Class key) {
    return myExternalParameters.get(key);
  }

  private static class NodeJSRunConfigurationSettings extends SettingsEditor<NodeJSRunConfiguration> {

    private JPanel panel;
    private TextFieldWithBrowseButton pathToJSFile;
    private TextFieldWithBrowseButton workingDir;
    private ComboboxWithBrowseButton pathToNode;
    private JTextField applicationParametersTextField;
    private JTextField nodeParameters;
    private EnvironmentVariablesComponent myEnvVariablesComponent;
    private JPanel parametersPanel;
    private Project myProject;
    private String myOldNodePath;
    private Map<Class, JComponent> externalParameterEditors;

    NodeJSRunConfigurationSettings(Project project) {
      myProject = project;
      $$$setupUI$$$();
    }

    private synchronized Map<Class, JComponent> getExternalParameterEditors() {
      if (externalParameterEditors == null) {
        externalParameterEditors = new HashMap<Class, JComponent>();
      }
      return externalParameterEditors;
    }

    @Override
    protected void resetEditorFrom(NodeJSRunConfiguration runConfiguration) {
      String nodePath = runConfiguration.pathToNode;
      if (runConfiguration.myDefault) {
        myOldNodePath = nodePath;
        if (nodePath.isEmpty()) {
          nodePath = runConfiguration.getSpecifiedNodePath();
        }
      }
      pathToNode.getComboBox().getEditor().setItem(nodePath);
      workingDir.getTextField().setText(runConfiguration.workingDir);
      pathToJSFile.getTextField().setText(runConfiguration.pathToJSFile);
      applicationParametersTextField.setText(runConfiguration.applicationParameters);
      nodeParameters.setText(runConfiguration.nodeParameters);
      myEnvVariablesComponent.setEnvs(runConfiguration.myEnvs);
      myEnvVariablesComponent.setPassParentEnvs(runConfiguration.myPassParentEnvs);
      final NodeJSRunConfigurationParametersProvider[] parametersProviders = Extensions.getExtensions(NodeJSRunConfigurationParametersProvider.EP_NAME);
      for (NodeJSRunConfigurationParametersProvider p : parametersProviders) {
        final JComponent component = getExternalParameterEditors().get(p.getClass());
        final Object value = runConfiguration.myExternalParameters.get(p.getClass());
        p.reset(component, value);
      }
    }

    @Override
    protected void applyEditorTo(NodeJSRunConfiguration runConfiguration) throws ConfigurationException {
      String nodePath = (String)pathToNode.getComboBox().getEditor().getItem();
      if (runConfiguration.myDefault && nodePath.equals(myOldNodePath)) {
        if (runConfiguration.getSpecifiedNodePath().isEmpty()) {
          nodePath = DEFAULT_PATH_TO_NODE;
        }
      }
      runConfiguration.setPathToNode(nodePath);
      runConfiguration.pathToJSFile = StringUtil.notNullize(pathToJSFile.getTextField().getText());
      runConfiguration.workingDir = StringUtil.notNullize(workingDir.getTextField().getText());
      runConfiguration.applicationParameters = applicationParametersTextField.getText();
      runConfiguration.nodeParameters = nodeParameters.getText();
      runConfiguration.myEnvs = myEnvVariablesComponent.getEnvs();
      runConfiguration.myPassParentEnvs = myEnvVariablesComponent.isPassParentEnvs();
      final NodeJSRunConfigurationParametersProvider[] parametersProviders = Extensions.getExtensions(NodeJSRunConfigurationParametersProvider.EP_NAME);
      for (NodeJSRunConfigurationParametersProvider p : parametersProviders) {
        final JComponent component = getExternalParameterEditors().get(p.getClass());
        final Object value = p.getValue(component);
        runConfiguration.myExternalParameters.put(p.getClass(), value);
      }
    }

    @NotNull
    protected JComponent createEditor() {
      return panel;
    }

    protected void disposeEditor() {

    }

    private void createUIComponents() {
      pathToNode = new ComboboxWithBrowseButton();
      pathToNode.getComboBox().setEditable(true);
      pathToNode.addBrowseFolderListener(myProject, FileChooserDescriptorFactory.createSingleFileNoJarsDescriptor());

      pathToJSFile = new TextFieldWithBrowseButton();
      pathToJSFile.addBrowseFolderListener(null, null, myProject, FileChooserDescriptorFactory.createSingleFileNoJarsDescriptor(), TextComponentAccessor.TEXT_FIELD_WHOLE_TEXT);

      workingDir = new TextFieldWithBrowseButton();
      workingDir.addBrowseFolderListener(null, null, myProject, FileChooserDescriptorFactory.createSingleFolderDescriptor(), TextComponentAccessor.TEXT_FIELD_WHOLE_TEXT);

      parametersPanel = new JPanel(new GridLayout(0, 1));
      final NodeJSRunConfigurationParametersProvider[] parametersProviders = Extensions.getExtensions(NodeJSRunConfigurationParametersProvider.EP_NAME);
      for (NodeJSRunConfigurationParametersProvider p : parametersProviders) {
        final JComponent component = p.getParameterEditorComponent(myProject);
        getExternalParameterEditors().put(p.getClass(), component);
        parametersPanel.add(component);
      }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
      createUIComponents();
      panel = new JPanel();
      panel.setLayout(new GridLayoutManager(8, 4, new Insets(0, 0, 0, 0), -1, -1, false, false));
      final JLabel label1 = new JLabel();
      label1.setText("Path to Node:");
      label1.setDisplayedMnemonic('N');
      label1.setDisplayedMnemonicIndex(8);
      panel.add(label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      panel.add(pathToNode, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      final JLabel label2 = new JLabel();
      label2.setText("Path to Node App JS File:");
      label2.setDisplayedMnemonic('F');
      label2.setDisplayedMnemonicIndex(20);
      panel.add(label2, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      applicationParametersTextField = new JTextField();
      panel.add(applicationParametersTextField, new GridConstraints(3, 3, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
      final JLabel label3 = new JLabel();
      label3.setText("Application Parameters:");
      label3.setDisplayedMnemonic('P');
      label3.setDisplayedMnemonicIndex(12);
      panel.add(label3, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      final JLabel label4 = new JLabel();
      label4.setText("Node parameters:");
      label4.setDisplayedMnemonic('P');
      label4.setDisplayedMnemonicIndex(5);
      panel.add(label4, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      nodeParameters = new JTextField();
      panel.add(nodeParameters, new GridConstraints(1, 3, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
      final JLabel label5 = new JLabel();
      label5.setText("Working Directory:");
      label5.setDisplayedMnemonic('D');
      label5.setDisplayedMnemonicIndex(8);
      panel.add(label5, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      myEnvVariablesComponent = new EnvironmentVariablesComponent();
      myEnvVariablesComponent.setLabelLocation("West");
      panel.add(myEnvVariablesComponent, new GridConstraints(5, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
      final Spacer spacer1 = new Spacer();
      panel.add(spacer1, new GridConstraints(7, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
      panel.add(parametersPanel, new GridConstraints(6, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
      panel.add(pathToJSFile, new GridConstraints(2, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      panel.add(workingDir, new GridConstraints(4, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      label1.setLabelFor(pathToNode);
      label3.setLabelFor(applicationParametersTextField);
      label4.setLabelFor(nodeParameters);
      label5.setLabelFor(workingDir);
      myEnvVariablesComponent.setAnchor(label2);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
      return panel;
    }

  }

}
