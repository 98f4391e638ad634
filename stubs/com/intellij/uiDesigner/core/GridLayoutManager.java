// Stand-in for the forms runtime's GridLayoutManager.
package com.intellij.uiDesigner.core;

import java.awt.*;

public class GridLayoutManager extends GridBagLayout {
  /**
   * This stub ignores every argument and leaves placement to GridBagLayout.
   */
  public GridLayoutManager(int rowCount, int columnCount, Insets margin, int hGap, int vGap, boolean sameSizeHorizontally, boolean sameSizeVertically) {}
}
