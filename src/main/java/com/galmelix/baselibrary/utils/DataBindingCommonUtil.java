package com.galmelix.baselibrary.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small setters that the bindings call for view states that have no attribute adapter.
 */
public class DataBindingCommonUtil {

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * A resource id of 0 clears the image.
     */
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * colorRes is a color resource id, not a color value; 0 (no model bound yet) keeps the color.
     */
    public static void setTextColor(TextView textView, int colorRes) {
        if (colorRes == 0) {
            return;
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }
}
