package com.galmelix.cmsmobile.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.galmelix.cmsmobile.R

/**
 * A vertical slider from 0 (bottom) to 100 (top), drawn as a rounded bar filled from the bottom.
 * Dragging it tells the listener the new progress; setProgress from code does not. While the
 * progress is disabled (setProgressEnable(false)) it ignores touches and looks greyed.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        fun onProgressChange(progress: Int)
    }

    private var progress = 0
    private var progressEnable = true
    private var listener: OnProgressChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bar = RectF()
    private val fillColor = ContextCompat.getColor(context, R.color.bg_color_primary)
    private val trackColor = ContextCompat.getColor(context, R.color.color_d8d8d8)

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        this.listener = listener
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, MAX)
        invalidate()
    }

    fun getProgress(): Int = progress

    fun setProgressEnable(enable: Boolean) {
        progressEnable = enable
        alpha = if (enable) 1f else 0.5f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(dp(48f), widthMeasureSpec),
            resolveSize(dp(200f), heightMeasureSpec)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!progressEnable || !isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                val barHeight = (height - paddingTop - paddingBottom).coerceAtLeast(1)
                val value = ((height - paddingBottom - event.y) * MAX / barHeight).toInt().coerceIn(0, MAX)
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
        super.onDraw(canvas)
        val barWidth = (width - paddingLeft - paddingRight).toFloat()
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val radius = minOf(barWidth / 2, dp(12f).toFloat())
        bar.set(left, top, left + barWidth, bottom)
        paint.color = trackColor
        canvas.drawRoundRect(bar, radius, radius, paint)
        bar.top = bottom - (bottom - top) * progress / MAX
        paint.color = if (progressEnable) fillColor else Color.GRAY
        canvas.save()
        canvas.clipRect(bar)
        bar.top = top
        canvas.drawRoundRect(bar, radius, radius, paint)
        canvas.restore()
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        private const val MAX = 100
    }
}
