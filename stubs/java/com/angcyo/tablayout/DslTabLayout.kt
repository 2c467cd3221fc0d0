/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves: a tab strip whose
 * tabs are its child views (declared in the layout), laid out in a row. One tab is selected at a
 * time (its view and its descendants get isSelected, so color selectors apply); a tap selects a
 * tab; a bound pager (ViewPager2Delegate) follows the selection and is followed by it.
 * Only the members the app calls.
 */
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The selected tab, -1 before any. */
    var currentItemIndex = -1
        private set

    internal var viewPagerDelegate: ViewPagerDelegate? = null

    init {
        orientation = HORIZONTAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0) {
            setCurrentItem(0, notify = false)
        } else {
            child.isSelected = false
        }
    }

    /**
     * Selects tab [index]. With [notify] the bound pager is told; [fromUser]
     * says a tap did it.
     */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) {
            return
        }
        val from = currentItemIndex
        val reselect = from == index
        currentItemIndex = index
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
        if (notify) {
            viewPagerDelegate?.onSetCurrentItem(from, index, reselect, fromUser)
        }
    }

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        setCurrentItem(delegate.onGetCurrentItem(), notify = false)
    }

    /** What a pager bound to the tabs does. */
    interface ViewPagerDelegate {
        fun onGetCurrentItem(): Int

        fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
    }
}
