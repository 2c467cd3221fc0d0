/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: where an attached popup opens
 * relative to its anchor view (the values the app uses).
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
