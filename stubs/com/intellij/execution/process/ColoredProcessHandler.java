// Stand-in for the platform's ColoredProcessHandler: startNotify shows the command line and output until the process ends.
package com.intellij.execution.process;

import java.io.*;

public class ColoredProcessHandler extends ProcessHandler {
  private final Process myProcess;
  private final String myCommandLine;

  public ColoredProcessHandler(Process process, String commandLine) {
    myProcess = process;
    myCommandLine = commandLine;
  }

  @Override
  public void startNotify() {
    notifyTextAvailable(myCommandLine + "\n");
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(myProcess.getInputStream()))) {
      for (String line; (line = reader.readLine()) != null; ) notifyTextAvailable(line + "\n");
      notifyProcessTerminated(myProcess.waitFor());
    }
    catch (IOException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }
}
