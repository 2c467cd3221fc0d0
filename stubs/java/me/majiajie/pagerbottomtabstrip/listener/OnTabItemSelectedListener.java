/*
 * Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry serves:
 * what the bottom tab bar reports when an item is selected or selected again.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** Item {@code index} became the selected one; {@code old} was selected before. */
    void onSelected(int index, int old);

    /** The selected item was selected again. */
    void onRepeat(int index);
}
