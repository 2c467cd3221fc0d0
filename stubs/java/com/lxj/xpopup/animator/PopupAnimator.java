/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a custom animation of a popup's
 * content. The popup sets the target to its content when none is given, calls initAnimator()
 * once, animateShow() on every show and animateDismiss() on every dismiss.
 */
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
