package com.galmelix.cmsmobile.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galmelix.cmsmobile.R

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap toggles it; setState sets
 * it from code. Both tell the slide listener.
 */
class SlideSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface SlideListener {
        fun open()

        fun close()
    }

    var isOpen = false
        private set
    private var slideListener: SlideListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private val openColor = ContextCompat.getColor(context, R.color.bg_color_primary)
    private val closeColor = ContextCompat.getColor(context, R.color.color_d8d8d8)

    init {
        isClickable = true
        setOnClickListener {
            setState(!isOpen)
        }
    }

    fun setSlideListener(listener: SlideListener?) {
        slideListener = listener
    }

    /** Tells the listener only of a change, so a binding that sets the state it was told of ends there. */
    fun setState(open: Boolean) {
        val changed = isOpen != open
        isOpen = open
        invalidate()
        if (!changed) return
        if (open) slideListener?.open() else slideListener?.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val radius = (bottom - top) / 2
        track.set(left, top, right, bottom)
        paint.color = if (isOpen) openColor else closeColor
        canvas.drawRoundRect(track, radius, radius, paint)
        paint.color = Color.WHITE
        val cx = if (isOpen) right - radius else left + radius
        canvas.drawCircle(cx, top + radius, radius - radius / 6, paint)
    }
}
