package com.galmelix.cmsmobile.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A thin horizontal bar that fills from the left with a colour gradient up to the current
 * progress (0 to 100), as a web page loads.
 */
class GradientProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f

    fun setCurrentProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun setCurrentProgress(progress: Int) = setCurrentProgress(progress.toFloat())

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = (3 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val right = width * progress / 100f
        if (right <= 0f) return
        paint.shader = LinearGradient(0f, 0f, right, 0f, START_COLOR, END_COLOR, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, right, height.toFloat(), paint)
    }

    companion object {
        private const val START_COLOR = 0xFF6FD8A8.toInt()
        private const val END_COLOR = 0xFF00B388.toInt()
    }
}
