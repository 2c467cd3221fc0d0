/*
 * A submenu that passes each item-change notification to its parent menu as well, using the same
 * structureChanged flag.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class AppSubMenuBuilder extends SubMenuBuilder {

    public AppSubMenuBuilder(Context context, AppMenuBuilder menuBuilder, MenuItemImpl menuItem) {
        super(context, menuBuilder, menuItem);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        // The submenu handles the change itself first, then the parent receives the same flag.
        super.onItemsChanged(structureChanged);
        ((MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
    }
}
