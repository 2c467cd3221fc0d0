/*
 * Stand-in for BRV's state layout (com.drake.statelayout), which no registry serves: a frame that
 * holds the content and shows either it or one state view (empty, error, loading) over it. Each
 * state view is inflated from the StateConfig layout the first time it is shown and kept.
 */
package com.drake.statelayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout(context: Context) : FrameLayout(context) {

    /** The view shown by showContent. */
    internal var content: View? = null

    private val stateViews = HashMap<Int, View>()

    fun showContent() {
        show(content)
    }

    fun showEmpty() {
        show(stateView(StateConfig.emptyLayoutId))
    }

    fun showError() {
        show(stateView(StateConfig.errorLayoutId))
    }

    fun showLoading(tag: Any? = null) {
        val view = stateView(StateConfig.loadingLayoutId)
        show(view)
        StateConfig.onLoading?.invoke(view, tag)
    }

    private fun stateView(layout: Int): View = stateViews.getOrPut(layout) {
        LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
    }

    private fun show(target: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === target) View.VISIBLE else View.GONE
        }
    }
}
