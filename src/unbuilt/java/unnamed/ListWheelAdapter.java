/*
 * Wheel adapter backed by a list that the caller supplies, read directly for item lookup, count
 * and index.
 */
package unnamed;

import java.util.List;

/**
 * The simple List WheelAdapter
 */
public class ListWheelAdapter<T> implements WheelAdapter {

    public List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // An out-of-range index, negatives included, returns an empty string instead of throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
