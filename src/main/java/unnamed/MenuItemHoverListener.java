package unnamed;

import android.view.MenuItem;

/** Listener for mouse hover events on menu items. */
public interface MenuItemHoverListener {
  /**
   * Hover entry and exit are reported separately, each with the menu that holds the item.
   */
  void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);

  void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);
}
