/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves: binds a ViewPager2
 * to a DslTabLayout both ways: a page change selects its tab, a tab tap shows its page.
 * Only the members the app calls.
 */
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

open class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?,
    /** null: smooth only to a neighbouring page. */
    val forceSmoothScroll: Boolean? = null
) : ViewPager2.OnPageChangeCallback(), DslTabLayout.ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?.setupViewPager(this)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (!reselect && viewPager.currentItem != toIndex) {
            val smooth = forceSmoothScroll ?: (abs(toIndex - fromIndex) <= 1)
            viewPager.setCurrentItem(toIndex, smooth)
        }
    }

    override fun onPageSelected(position: Int) {
        if (dslTabLayout != null && dslTabLayout.currentItemIndex != position) {
            dslTabLayout.setCurrentItem(position, notify = true, fromUser = false)
        }
    }

    companion object {
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null): ViewPager2Delegate {
            return ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
        }
    }
}
