// Stand-in for the platform's NetUtils.
package com.intellij.util.net;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Binds port 0 and returns the port the OS picked.
 */
public class NetUtils {
  public static int findAvailableSocketPort() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }
}
