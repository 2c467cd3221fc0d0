/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the built-in animation names the
 * app asks for. The stand-in shows and hides popups at once, so the value is only kept.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom,
    ScaleAlphaFromCenter
}
