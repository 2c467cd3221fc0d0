/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the options an XPopup.Builder
 * collects and hands to the popup it shows.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Dims the window behind the popup (for a part-shadow popup only below its anchor). */
    public boolean hasShadowBg = true;
    /** Kept only: the stand-in draws no blur. */
    public boolean hasBlurBg = false;
    /** Kept only: the stand-in's sheets are not dragged. */
    public boolean enableDrag = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Centres an attached popup on its anchor. */
    public boolean isCenterHorizontal = false;
    public View atView;
    /** Touches outside the popup reach the screen below it. */
    public boolean isTouchThrough = false;
    public int offsetX;
    public int offsetY;
    /** A fixed width in px; 0 keeps the content's own width. */
    public int popupWidth;
    public PopupPosition popupPosition;
    /** Kept only: the stand-in shows and hides at once. */
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
    /** Duration handed to animators, in ms; 0, as the stand-in's own showing is instant. */
    public int animationDuration = 0;
    public XPopupCallback xPopupCallback;
    /** Focuses the first EditText of the popup when it shows. */
    public boolean autoFocusEditText = true;
    /** Raises the keyboard for that EditText. */
    public boolean autoOpenSoftInput = true;
    /** Kept only: the stand-in always shows popups as views in the activity's window. */
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    /** Confirm buttons of the built-in popups dismiss them. */
    public boolean autoDismiss = true;
}
