/*
 * Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: the extra action button at
 * the bottom of a CommonPickerPopup, shown only when this listener is set.
 */
package com.lxj.xpopupext.listener;

public interface CommonPickerBottomListener {
    void onBottomClick();
}
