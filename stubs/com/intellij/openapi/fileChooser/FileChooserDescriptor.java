// Stand-in for the platform's FileChooserDescriptor, named only as a type here.
package com.intellij.openapi.fileChooser;

public class FileChooserDescriptor {
}
