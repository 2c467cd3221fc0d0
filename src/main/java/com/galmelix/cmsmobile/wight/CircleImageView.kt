/*
 * Clips an image view to the largest circle centered in its bounds and crops the image to fill
 * that circle.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to the circle that fits its bounds (avatars, folder covers).
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // For example, a 200×120 view gives size 120, left 40 and top 0, so the circle
                // sits in the middle.
                val size = minOf(view.width, view.height)
                val left = (view.width - size) / 2
                val top = (view.height - size) / 2
                outline.setOval(left, top, left + size, top + size)
            }
        }
        // Without clipping, the outline only shapes the shadow; with it, the circle is what shows.
        clipToOutline = true
        scaleType = ScaleType.CENTER_CROP
    }
}
