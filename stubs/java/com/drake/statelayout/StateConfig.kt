/*
 * Stand-in for BRV's state layout (com.drake.statelayout), which no registry serves: the layouts
 * that every StateLayout shows for its empty, error and loading states, set once at start-up, and
 * the block run on the loading view each time it is shown.
 */
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {

    internal var emptyLayoutId = View.NO_ID
    internal var errorLayoutId = View.NO_ID
    internal var loadingLayoutId = View.NO_ID
    internal var onLoading: (View.(tag: Any?) -> Unit)? = null

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayoutId = layout
    }

    fun setErrorLayout(@LayoutRes layout: Int) {
        errorLayoutId = layout
    }

    fun setLoadingLayout(@LayoutRes layout: Int) {
        loadingLayoutId = layout
    }

    fun onLoading(block: View.(tag: Any?) -> Unit) {
        onLoading = block
    }
}
