/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a drop-down that opens below its
 * anchor view across the whole width of the window, dimming the window only below the anchor.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected int getShadowTop() {
        View content = getContentFrame();
        return content.getHeight() > 0 ? content.getTop() : 0;
    }
}
