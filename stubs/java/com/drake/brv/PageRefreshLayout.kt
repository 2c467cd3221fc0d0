/*
 * Stand-in for BRV (com.drake.brv), which no registry serves: a SmartRefreshLayout for paged
 * lists. A pull (or autoRefresh) resets index to startIndex and runs the onRefresh block; a
 * load-more runs the onLoadMore block (the onRefresh block when none is set). addData puts the
 * first page in place of the models and appends later ones, then ends the refresh or load-more
 * ("no more data" when hasMore says so) and counts index up. The content is wrapped in a
 * StateLayout, so showEmpty/showError/showLoading show the StateConfig layouts over it and
 * showContent brings it back. Once content has been shown, showError only ends the refresh and
 * keeps the content, unless force is true.
 */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    companion object {
        /** Index of the first page. */
        var startIndex = 1
    }

    /** Index of the page that addData puts in next. */
    var index = startIndex

    /** True once content has been shown. */
    private var loaded = false

    var stateLayout: StateLayout? = null
        private set

    private var rv: RecyclerView? = null
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                index = startIndex
                onRefresh?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (onLoadMore ?: onRefresh)?.invoke(this@PageRefreshLayout)
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val content = mRefreshContent?.view ?: return
        rv = findRecyclerView(content)
        val state = StateLayout(context)
        removeView(content)
        state.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        state.content = content
        setRefreshContent(state)
        stateLayout = state
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Ends a running refresh or load-more; hasMore false shows "no more data". */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        when (state) {
            RefreshState.Refreshing -> if (hasMore) finishRefresh(success) else finishRefreshWithNoMoreData()
            RefreshState.Loading -> if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
            else -> setNoMoreData(!hasMore)
        }
    }

    /**
     * Shows [data] as page [index]: the first page replaces the models (the empty layout when
     * [isEmpty]), later pages are appended.
     */
    fun addData(
        data: List<Any>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: rv!!.bindingAdapter
        if (index == startIndex) {
            target.models = data
            if (isEmpty()) showEmpty() else showContent(target.hasMore())
        } else {
            target.addModels(data)
            finish(true, target.hasMore())
        }
        index++
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout?.showContent()
        loaded = true
        finish(true, hasMore)
    }

    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty()
        finish(true, false)
    }

    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force || !loaded) stateLayout?.showError()
        finish(false)
    }

    fun showLoading(tag: Any? = null) {
        stateLayout?.showLoading(tag)
    }
}
