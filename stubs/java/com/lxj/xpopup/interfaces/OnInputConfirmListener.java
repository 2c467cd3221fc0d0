/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the confirm button of an input
 * popup, given the text typed.
 */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
