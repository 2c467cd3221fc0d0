/*
 * Stand-in for BRV (com.drake.brv), which no registry serves: the divider set by
 * RecyclerView.divider {}. It leaves a gap of the divider's size between rows (HORIZONTAL),
 * between columns (VERTICAL) or both (GRID), for linear, grid and staggered layouts in either
 * direction, and draws the drawable given by setDrawable in those gaps (without one the gaps stay
 * empty). startVisible/endVisible add a gap before the first and after the last row (column in a
 * horizontal list); includeVisible adds both and, in a grid, the outer sides too. Columns keep
 * equal widths. In a layout that flows items into rows (Flexbox) every item gets the gap after it
 * (VERTICAL) and below it (HORIZONTAL).
 */
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false
    var includeVisible = false

    @JvmName("startVisibleOf")
    fun setStartVisible(visible: Boolean) {
        startVisible = visible
    }

    @JvmName("endVisibleOf")
    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    private var size: Int? = null
    private var drawable: Drawable? = null

    /** Divider size in px, or in dp when [dp] is true. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    /** Draws this drawable in the gaps; its own size is the gap unless setDivider gave one. */
    fun setDrawable(@DrawableRes drawable: Int) {
        this.drawable = ContextCompat.getDrawable(context, drawable)
    }

    /** Gap between items stacked top to bottom. */
    private val rowGap: Int
        get() = size ?: drawable?.intrinsicHeight?.takeIf { it > 0 } ?: drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 1

    /** Gap between items side by side. */
    private val columnGap: Int
        get() = size ?: drawable?.intrinsicWidth?.takeIf { it > 0 } ?: drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val layoutManager = parent.layoutManager
        if (layoutManager != null && layoutManager !is LinearLayoutManager && layoutManager !is StaggeredGridLayoutManager) {
            // items that flow into rows (Flexbox): every item gets the gap after it (VERTICAL) and
            // below it (HORIZONTAL), so the items of a row line up
            val end = if (orientation != DividerOrientation.HORIZONTAL) columnGap else 0
            val bottom = if (orientation != DividerOrientation.VERTICAL) rowGap else 0
            outRect.set(0, 0, end, bottom)
            return
        }
        // spanIndex/spanSize/spans across the scrolling direction, first/last along it
        var spans = 1
        var spanIndex = 0
        var spanSize = 1
        val first: Boolean
        val last: Boolean
        val vertical: Boolean
        when (layoutManager) {
            is GridLayoutManager -> {
                spans = layoutManager.spanCount
                val lookup = layoutManager.spanSizeLookup
                spanIndex = lookup.getSpanIndex(position, spans)
                spanSize = lookup.getSpanSize(position)
                val group = lookup.getSpanGroupIndex(position, spans)
                first = group == 0
                last = group == lookup.getSpanGroupIndex(itemCount - 1, spans)
                vertical = layoutManager.orientation == RecyclerView.VERTICAL
            }
            is StaggeredGridLayoutManager -> {
                spans = layoutManager.spanCount
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = params.spanIndex
                if (params.isFullSpan) spanSize = spans
                first = position < spans
                last = position >= itemCount - spans
                vertical = layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL
            }
            else -> {
                first = position == 0
                last = position == itemCount - 1
                vertical = (layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
            }
        }
        // lines between the rows of a vertical list, between the columns of a horizontal one
        val alongLines = orientation != if (vertical) DividerOrientation.VERTICAL else DividerOrientation.HORIZONTAL
        // lines between the spans
        val acrossLines = orientation != if (vertical) DividerOrientation.HORIZONTAL else DividerOrientation.VERTICAL
        val alongGap = if (vertical) rowGap else columnGap
        val acrossGap = if (vertical) columnGap else rowGap

        var before = 0
        var after = 0
        if (alongLines) {
            if (first && (startVisible || includeVisible)) before = alongGap
            if (!last || endVisible || includeVisible) after = alongGap
        }
        var start = 0
        var end = 0
        if (acrossLines) {
            // every span gets an equal share of edge + (spans - 1) gaps + edge
            val edge = if (includeVisible) acrossGap else 0
            val share = (2f * edge + (spans - 1) * acrossGap) / spans
            start = (edge + spanIndex * (acrossGap - share)).roundToInt()
            end = (share - (edge + (spanIndex + spanSize - 1) * (acrossGap - share))).roundToInt()
        }
        if (vertical) outRect.set(start, before, end, after) else outRect.set(before, start, after, end)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val offsets = Rect()
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            getItemOffsets(offsets, child, parent, state)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val tx = child.translationX.roundToInt()
            val ty = child.translationY.roundToInt()
            bounds.set(
                child.left - params.leftMargin + tx, child.top - params.topMargin + ty,
                child.right + params.rightMargin + tx, child.bottom + params.bottomMargin + ty
            )
            if (offsets.top > 0) drawIn(canvas, divider, bounds.left - offsets.left, bounds.top - offsets.top, bounds.right + offsets.right, bounds.top)
            if (offsets.bottom > 0) drawIn(canvas, divider, bounds.left - offsets.left, bounds.bottom, bounds.right + offsets.right, bounds.bottom + offsets.bottom)
            if (offsets.left > 0) drawIn(canvas, divider, bounds.left - offsets.left, bounds.top, bounds.left, bounds.bottom)
            if (offsets.right > 0) drawIn(canvas, divider, bounds.right, bounds.top, bounds.right + offsets.right, bounds.bottom)
        }
    }

    private fun drawIn(canvas: Canvas, divider: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }
}
