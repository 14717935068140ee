/*
 * Selects only rows with an even index, so a divider layer applies to those rows alone.
 */
package com.zentetec.spintowin.dialogs.POP.sample.list;

import com.karumi.dividers.Position;
import com.karumi.dividers.selector.AllItemsSelector;

/**
 * Decorates with background even rows.
 */
public class EvenCellRowSelector extends AllItemsSelector {

  @Override public boolean isPositionSelected(Position position) {
    // For example, rows 0 and 2 give true and row 1 gives false.
    return position.getRow() % 2 == 0;
  }
}
