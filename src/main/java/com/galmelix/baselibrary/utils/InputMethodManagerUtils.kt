package com.galmelix.baselibrary.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodManagerUtils {

    /**
     * Whether the touch [ev] falls inside [view]'s area on screen.
     */
    fun isEventInVIew(view: View, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        return ev.rawX >= left && ev.rawX <= left + view.width &&
                ev.rawY >= top && ev.rawY <= top + view.height
    }

    /**
     * Hides the soft keyboard shown for [view]; true when it was hidden.
     */
    fun hideInput(context: Context?, view: View?): Boolean {
        if (context == null || view == null) return false
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
