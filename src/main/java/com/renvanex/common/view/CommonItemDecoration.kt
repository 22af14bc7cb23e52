/*
 * Gives each RecyclerView item offsets so that cells in linear, grid and staggered layouts get
 * even spacing. getItemOffsets first reads the item's column (span index), its row (span group)
 * and the last row from the layout manager. It then maps left, top, right and bottom onto the
 * across and along directions according to orientation. The across spacing is split between
 * columns so every gap is equal, and the along spacing goes between rows and, with includeEdge,
 * also at both ends.
 */
package com.renvanex.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 列表间距 (px) for linear and grid lists of either orientation.
 *
 * Across the list's direction, [left]/[right] (vertical lists) or [top]/[bottom] (horizontal
 * lists) are shared out between the columns; along it, [top] (or [left]) separates an item from
 * the one before. With [includeEdge] the outer edges get the spacing too ([bottom] / [right]
 * after the last row), otherwise only the gaps between items do.
 * `CommonItemDecoration(space)` puts `space` between items and none at the edges.
 */
class CommonItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(space: Int) : this(space, space, space, space, false)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view that is being removed can report NO_POSITION; it is left with the outRect as
        // passed in.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val layoutManager = parent.layoutManager
        var spanCount = 1
        var spanIndex = 0
        // These defaults suit a plain LinearLayoutManager or any other manager: one column, each
        // item its own row, so the last row is the last item.
        var spanGroupIndex = position
        var lastGroupIndex = itemCount - 1
        var vertical = true
        when (layoutManager) {
            is GridLayoutManager -> {
                spanCount = layoutManager.spanCount
                val lookup = layoutManager.spanSizeLookup
                spanIndex = lookup.getSpanIndex(position, spanCount)
                spanGroupIndex = lookup.getSpanGroupIndex(position, spanCount)
                // coerceAtLeast stops an empty adapter from asking the lookup about position -1.
                lastGroupIndex = lookup.getSpanGroupIndex((itemCount - 1).coerceAtLeast(0), spanCount)
                vertical = layoutManager.orientation == RecyclerView.VERTICAL
            }
            is StaggeredGridLayoutManager -> {
                spanCount = layoutManager.spanCount
                spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                // For staggered grids the row is taken as position / spanCount, while the column
                // comes from the item's layout params.
                spanGroupIndex = position / spanCount
                lastGroupIndex = (itemCount - 1) / spanCount
                vertical = layoutManager.orientation == RecyclerView.VERTICAL
            }
            is LinearLayoutManager -> {
                vertical = layoutManager.orientation == RecyclerView.VERTICAL
            }
        }

        // Across: start/end spacing of the columns; along: before/after spacing of the rows.
        val acrossStart = if (vertical) left else top
        val acrossEnd = if (vertical) right else bottom
        val alongBefore = if (vertical) top else left
        val alongAfter = if (vertical) bottom else right

        val start: Int
        val end: Int
        if (includeEdge) {
            // With edges, 3 columns and 30 px per side give start = 30, 20, 10 and end = 10, 20,
            // 30. Each column's end plus the next column's start is 30, both outer edges get 30,
            // and every column gives up 40 px, so the cells stay equal.
            start = acrossStart - spanIndex * acrossStart / spanCount
            end = (spanIndex + 1) * acrossEnd / spanCount
        } else {
            // Without edges, the same 3 columns and 30 px give start = 0, 10, 20 and end = 20, 10,
            // 0. The outer edges are 0, each inner gap is 30, and every column gives up 20 px.
            start = spanIndex * acrossStart / spanCount
            end = acrossEnd - (spanIndex + 1) * acrossEnd / spanCount
        }
        // The first row has no spacing before it unless edges are included.
        val before = if (spanGroupIndex > 0 || includeEdge) alongBefore else 0
        // Only the last row gets trailing spacing, and only with includeEdge; the other rows are
        // separated by the next row's before.
        val after = if (includeEdge && spanGroupIndex == lastGroupIndex) alongAfter else 0

        if (vertical) {
            outRect.set(start, before, end, after)
        } else {
            // Horizontal lists swap axes: the across values become top and bottom, and the along
            // values become left and right.
            outRect.set(before, start, after, end)
        }
    }
}
