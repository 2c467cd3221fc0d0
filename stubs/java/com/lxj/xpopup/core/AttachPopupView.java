/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup placed at an anchor view
 * (the builder's atView): below it, or above it for PopupPosition.Top (or when there is no room
 * below), at the anchor's left edge or centred on it (isCenterHorizontal), moved by offsetX and
 * offsetY and kept inside the window.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    /** The anchor's bounds in this popup's coordinates: left, top, right, bottom. */
    private int[] anchorBounds() {
        View anchor = popupInfo.atView;
        if (anchor == null) return null;
        int[] anchorOnScreen = new int[2];
        int[] selfOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        getLocationOnScreen(selfOnScreen);
        int left = anchorOnScreen[0] - selfOnScreen[0];
        int top = anchorOnScreen[1] - selfOnScreen[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    private boolean opensAbove(int[] anchor, int contentHeight, int height) {
        if (popupInfo.popupPosition != null) return popupInfo.popupPosition == PopupPosition.Top;
        return anchor[3] + contentHeight > height && anchor[1] - contentHeight >= 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int[] anchor = anchorBounds();
        View content = getContentFrame();
        if (anchor == null) return;
        int room = opensAbove(anchor, content.getMeasuredHeight(), getMeasuredHeight())
                ? anchor[1] + popupInfo.offsetY
                : getMeasuredHeight() - anchor[3] - popupInfo.offsetY;
        if (room > 0 && content.getMeasuredHeight() > room) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] anchor = anchorBounds();
        View content = getContentFrame();
        if (anchor == null) return;
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = popupInfo.isCenterHorizontal ? (anchor[0] + anchor[2] - width) / 2 : anchor[0];
        x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - width));
        int y = (opensAbove(anchor, height, getHeight()) ? anchor[1] - height : anchor[3]) + popupInfo.offsetY;
        content.layout(x, y, x + width, y + height);
    }
}
