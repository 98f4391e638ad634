// Stand-in for the platform's VfsUtil.
package com.intellij.openapi.vfs;

import java.io.File;
import java.net.*;

public class VfsUtil extends VfsUtilCore {
  public static VirtualFile findFileByURL(URL url) {
    try {
      // Only file: URLs are found here; the platform also finds files behind jar: and other
      // registered URL protocols.
      return url == null || !"file".equals(url.getProtocol()) ? null : LocalFileSystem.getInstance().findFileByIoFile(new File(url.toURI()));
    }
    catch (URISyntaxException e) {
      return null;
    }
  }
}
