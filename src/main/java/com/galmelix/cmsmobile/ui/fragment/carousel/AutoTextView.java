package com.galmelix.cmsmobile.ui.fragment.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A line of the preview clock (TimeView): a text view whose text shrinks, from the size the layout
 * gives it, until the line fits the width and the height its parent allows, so the clock stays whole
 * in a small module box.
 */
public class AutoTextView extends AppCompatTextView {

    private final float maxTextSize;

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            getPaint().setTextSize(maxTextSize);
            float width = getPaint().measureText(getText().toString());
            float size = width > available ? Math.max(1f, maxTextSize * available / width) : maxTextSize;
            int height = MeasureSpec.getSize(heightMeasureSpec) - getCompoundPaddingTop() - getCompoundPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && height > 0) {
                size = Math.max(1f, Math.min(size, maxTextSize * height / getPaint().getFontSpacing()));
            }
            if (size != getTextSize()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
