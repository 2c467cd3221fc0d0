/*
 * Builds a bottom-bar tab in code: a vertical box with a 24 dp icon over a 12 sp title, filling
 * the tab and centered. initialize sets both icons and the title. Every setter and setChecked
 * calls refresh, which uses mChecked to choose between the checked and default icon and text
 * color, so these calls can come in any order.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * A page tab of the bottom bar: an icon over a title. The icon and the title color follow the
 * checked state.
 */
class CmsTabNormalItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTabItem(context, attrs, defStyleAttr) {

    private val mIcon: ImageView
    private val mTitle: TextView
    /**
     * A value of 0 means no icon is set, and refresh then leaves the current image in place.
     */
    private var mDefaultDrawable = 0
    private var mCheckedDrawable = 0
    private var mDefaultTextColor = Color.GRAY
    private var mCheckedTextColor = Color.BLACK
    private var mChecked = false

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        // 24 dp in pixels, for example 72 px on a screen with a density of 3.
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        mIcon = ImageView(context)
        content.addView(mIcon, LinearLayout.LayoutParams(iconSize, iconSize))
        mTitle = TextView(context)
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mTitle.gravity = Gravity.CENTER
        content.addView(mTitle, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun initialize(drawableRes: Int, checkedDrawableRes: Int, title: String) {
        mDefaultDrawable = drawableRes
        mCheckedDrawable = checkedDrawableRes
        mTitle.text = title
        refresh()
    }

    fun setTextDefaultColor(color: Int) {
        mDefaultTextColor = color
        refresh()
    }

    fun setTextCheckedColor(color: Int) {
        mCheckedTextColor = color
        refresh()
    }

    override fun setChecked(checked: Boolean) {
        mChecked = checked
        // isSelected is set as well, so state selectors on the view follow the check.
        isSelected = checked
        refresh()
    }

    private fun refresh() {
        val drawable = if (mChecked) mCheckedDrawable else mDefaultDrawable
        // A zero resource is skipped, so an icon set earlier stays.
        if (drawable != 0) {
            mIcon.setImageResource(drawable)
        }
        mTitle.setTextColor(if (mChecked) mCheckedTextColor else mDefaultTextColor)
    }

    override fun setMessageNumber(number: Int) {

    }

    override fun setHasMessage(hasMessage: Boolean) {

    }

    override fun getTitle(): String {
        return mTitle.text.toString()
    }
}
