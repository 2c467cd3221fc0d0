package com.galmelix.cmsmobile.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical slider from 0 at the bottom to 100 at the top (brightness, volume). Dragging sets the
 * progress and tells the listener; setProgressEnable(false) locks it.
 */
class VerticalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        fun onProgressChange(progress: Int)
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE5E5E5.toInt() }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF00B388.toInt() }
    private val rect = RectF()
    private var listener: OnProgressChangedListener? = null
    private var progressEnable = true
    var max = 100
    var progress = 0
        private set

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        this.listener = listener
    }

    fun setProgressEnable(enable: Boolean) {
        progressEnable = enable
        alpha = if (enable) 1f else 0.5f
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!progressEnable || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                val value = ((height - event.y) / height * max).toInt().coerceIn(0, max)
                if (value != progress) {
                    setProgress(value)
                    listener?.onProgressChange(value)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = width / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val top = height - height * progress / max.toFloat()
        rect.set(0f, top, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
