/*
 * Value holder for a list of items together with a flags value and a checked state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * ItemList is a struct that contains Item-related states
 *
 */
public final class ItemList {

    public final List<Item> items;

    public final int flags;

    public final boolean checked;

    public ItemList(List<Item> items, int flags, boolean checked) {
        // Copies the caller's list, so later changes to that list do not show here; a null list
        // throws NullPointerException.
        this.items = new ArrayList<>(items);
        this.flags = flags;
        this.checked = checked;
    }

    /**
     * Get items in list.
     *
     * it will never be null.
     */
    public List<Item> getItems() {
        return items;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Uses List.equals, so both the order and each element's equals matter.
     */
    public boolean hasSameItems(List<Item> items) {
        return this.items.equals(items);
    }

    @Override
    public boolean equals(Object itemList2) {
        if (!(itemList2 instanceof ItemList)) {
            return false;
        }
        ItemList list2 = (ItemList) itemList2;
        // flags is left out of both equals and hashCode, so lists that differ only in flags are
        // equal.
        return (items.equals(list2.getItems())) && (checked == list2.checked);
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(checked).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
