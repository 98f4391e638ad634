// Stand-in for the platform's FileChooserDescriptorFactory.
package com.intellij.openapi.fileChooser;

/**
 * Both descriptors here are identical and configure nothing, unlike the platform, where one
 * selects a single non-jar file and the other a single folder.
 */
public class FileChooserDescriptorFactory {
  public static FileChooserDescriptor createSingleFileNoJarsDescriptor() { return new FileChooserDescriptor(); }

  public static FileChooserDescriptor createSingleFolderDescriptor() { return new FileChooserDescriptor(); }
}
