package com.galmelix.cmsmobile.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.galmelix.cmsmobile.R

/**
 * An edit text with a clear icon at its end, shown while it has focus and text; a tap on the
 * icon empties it. The icon is the end drawable given in XML, else the close icon.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearDrawable: Drawable? =
        (compoundDrawablesRelative[2] ?: ContextCompat.getDrawable(context, R.drawable.ic_cms_close))?.apply {
            if (bounds.isEmpty) {
                val size = (textSize * 1.2f).toInt()
                setBounds(0, 0, size, size)
            }
        }

    init {
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearIcon()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val visible = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val iconStart = if (layoutDirection == LAYOUT_DIRECTION_RTL) 0 else width - totalPaddingEnd
            val iconEnd = if (layoutDirection == LAYOUT_DIRECTION_RTL) totalPaddingStart else width
            if (event.x >= iconStart && event.x <= iconEnd) {
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
