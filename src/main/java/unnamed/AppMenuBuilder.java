/*
 * Menu builder whose submenus are AppSubMenuBuilder instances: each addSubMenu call creates a menu
 * item and attaches a new submenu to it.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class AppMenuBuilder extends MenuBuilder {

    public AppMenuBuilder(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(final int group, final int id, final int categoryOrder, final CharSequence title) {
        // addInternal creates and registers the item; the MenuItemImpl cast gives access to
        // setSubMenu.
        final MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        // The submenu is built with this builder and the new item, then linked back to that item
        // before it is returned.
        final AppSubMenuBuilder subMenu = new AppSubMenuBuilder(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }

}
