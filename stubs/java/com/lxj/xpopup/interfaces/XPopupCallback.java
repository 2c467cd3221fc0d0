/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the callback a builder hands to
 * a popup, told of each step of its life.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Once, after the popup's content has been created (its onCreate ran). */
    void onCreated(BasePopupView popupView);

    /** Before every show, once the popup is in the window. */
    void beforeShow(BasePopupView popupView);

    /** After every show. */
    void onShow(BasePopupView popupView);

    /** After every dismiss, once the popup has left the window. */
    void onDismiss(BasePopupView popupView);

    /** Before every dismiss, while the popup is still showing. */
    void beforeDismiss(BasePopupView popupView);

    /** Back was pressed while the popup showed: true consumes it, false lets the popup handle it. */
    boolean onBackPressed(BasePopupView popupView);
}
