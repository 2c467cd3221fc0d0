/*
 * A drawable whose content can be swapped later. Drawing, alpha and color filter are forwarded to
 * the inner drawable, and nothing happens while it is null.
 */
package com.galmelix.cmsmobile.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

class DrawableWrapper() : Drawable() {
    private var drawable: Drawable? = null

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return drawable?.opacity ?: 0
    }

    /**
     * Swapping copies no bounds and does not invalidate, so callers set bounds themselves, as
     * GlideImageGetter does.
     */
    fun setDrawable(drawable: Drawable?) {
        this.drawable = drawable
    }
}
