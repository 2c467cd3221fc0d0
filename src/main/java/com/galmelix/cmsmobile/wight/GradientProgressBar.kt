package com.galmelix.cmsmobile.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.galmelix.cmsmobile.R

/**
 * A thin page-load progress bar: the part of its width that setCurrentProgress (0 to 100) gives
 * is filled with a gradient of the theme colour.
 */
class GradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val endColor = ContextCompat.getColor(context, R.color.bg_color_primary)
    private val startColor = ColorUtils.setAlphaComponent(endColor, 0x66)
    private var currentProgress = 0f

    fun setCurrentProgress(progress: Float) {
        currentProgress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun getCurrentProgress(): Float = currentProgress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val right = width * currentProgress / 100f
        if (right <= 0f) return
        paint.shader = LinearGradient(0f, 0f, right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, right, height.toFloat(), paint)
    }
}
