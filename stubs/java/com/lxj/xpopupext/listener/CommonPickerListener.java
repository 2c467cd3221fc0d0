/*
 * Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: the item confirmed in a
 * CommonPickerPopup, by position and text.
 */
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);
}
