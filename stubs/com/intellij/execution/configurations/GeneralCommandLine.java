// Stand-in for the platform's GeneralCommandLine: a real process, error output merged into output.
package com.intellij.execution.configurations;

import com.intellij.execution.ExecutionException;
import java.io.*;
import java.util.*;

public class GeneralCommandLine {
  private final List<String> myCommand = new ArrayList<>(Arrays.asList(""));
  private File myWorkDirectory;
  private Map<String, String> myEnv = new HashMap<>();
  private boolean myPassParentEnvs = true;

  public void setExePath(String exePath) { myCommand.set(0, exePath); }

  public void setWorkDirectory(String path) { myWorkDirectory = new File(path); }

  public void addParameter(String parameter) { myCommand.add(parameter); }

  public void addParameters(String... parameters) { myCommand.addAll(Arrays.asList(parameters)); }

  public void setEnvParams(Map<String, String> env) { myEnv = env; }

  public void setPassParentEnvs(boolean passParentEnvs) { myPassParentEnvs = passParentEnvs; }

  public String getCommandLineString() { return String.join(" ", myCommand); }

  public Process createProcess() throws ExecutionException {
    // Always merges error output; the platform merges it only when its redirect-error-stream
    // option is set.
    ProcessBuilder builder = new ProcessBuilder(myCommand).directory(myWorkDirectory).redirectErrorStream(true);
    if (!myPassParentEnvs) builder.environment().clear();
    builder.environment().putAll(myEnv);
    try {
      return builder.start();
    }
    catch (IOException e) {
      throw new ExecutionException(e.getMessage(), e);
    }
  }
}
