// Stand-in for the forms runtime's GridConstraints.
package com.intellij.uiDesigner.core;

import java.awt.*;

/**
 * Unlike the forms runtime class, it extends GridBagConstraints: the weight is 1 only for a
 * can-grow policy, and the insets are fixed at 2 pixels.
 */
public class GridConstraints extends GridBagConstraints {
  public static final int ANCHOR_CENTER = CENTER, ANCHOR_WEST = WEST;
  public static final int FILL_NONE = NONE, FILL_HORIZONTAL = HORIZONTAL, FILL_VERTICAL = VERTICAL, FILL_BOTH = BOTH;
  public static final int SIZEPOLICY_FIXED = 0, SIZEPOLICY_CAN_SHRINK = 1, SIZEPOLICY_CAN_GROW = 2, SIZEPOLICY_WANT_GROW = 4;

  public GridConstraints(int row, int column, int rowSpan, int colSpan, int anchor, int fill, int hSizePolicy, int vSizePolicy,
                         Dimension minimumSize, Dimension preferredSize, Dimension maximumSize) {
    super(column, row, colSpan, rowSpan, (hSizePolicy & SIZEPOLICY_CAN_GROW) != 0 ? 1 : 0, (vSizePolicy & SIZEPOLICY_CAN_GROW) != 0 ? 1 : 0,
          anchor, fill, new Insets(2, 2, 2, 2), 0, 0);
  }
}
