package com.galmelix.baselibrary.utils

import android.content.Context
import android.view.View

object StatusBarUtil {

    /**
     * The status bar's height in px, 0 when the system names none.
     */
    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) return 0
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /**
     * For a bar drawn under a transparent status bar: moves [view]'s content down by the status
     * bar's height, and grows a view of fixed height by as much so its content keeps its room.
     */
    fun setPaddingSmart(context: Context, view: View) {
        val height = getStatusBarHeight(context)
        val lp = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += height
            view.layoutParams = lp
        }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
