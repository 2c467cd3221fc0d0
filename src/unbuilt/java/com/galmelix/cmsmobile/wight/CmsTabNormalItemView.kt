package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.galmelix.cmsmobile.R
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * A plain tab of the bottom tab bar: an icon over a title, both switching between their default
 * and checked looks with the check state.
 */
class CmsTabNormalItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTabItem(context, attrs, defStyleAttr) {

    private val mIcon: ImageView
    private val mTitle: TextView
    private var mDefaultDrawable = 0
    private var mCheckedDrawable = 0
    private var mDefaultTextColor = 0
    private var mCheckedTextColor = 0
    private var mChecked = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_f_item_home_normal, this, true)
        mIcon = findViewById(R.id.icon)
        mTitle = findViewById(R.id.title)
    }

    fun initialize(@DrawableRes drawableRes: Int, @DrawableRes checkedDrawableRes: Int, title: String) {
        mDefaultDrawable = drawableRes
        mCheckedDrawable = checkedDrawableRes
        mTitle.text = title
        update()
    }

    fun setTextDefaultColor(color: Int) {
        mDefaultTextColor = color
        update()
    }

    fun setTextCheckedColor(color: Int) {
        mCheckedTextColor = color
        update()
    }

    override fun setChecked(checked: Boolean) {
        mChecked = checked
        update()
    }

    override fun setHasMessage(hasMessage: Boolean) {
    }

    override fun setMessageNumber(number: Int) {
    }

    override fun getTitle(): String {
        return mTitle.text.toString()
    }

    private fun update() {
        val drawable = if (mChecked) mCheckedDrawable else mDefaultDrawable
        if (drawable != 0) mIcon.setImageResource(drawable)
        val color = if (mChecked) mCheckedTextColor else mDefaultTextColor
        if (color != 0) mTitle.setTextColor(color)
    }
}
