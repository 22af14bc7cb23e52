/*
 * Item decoration for a fixed-column grid of single-span items; it leaves equal gaps between cells
 * and none on the outer edges, working each cell's offsets out from its position alone.
 */
package com.renvanex.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线: [space] px between the cells of a grid of [spanCount] columns (every item one span
 * wide), none at the outer edges.
 */
class GridDivider(private val spanCount: Int, private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        // For 3 columns and 30 px the left/right pairs are 0/20, 10/10 and 20/0, so each inner gap
        // adds up to 30.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.top = if (position >= spanCount) space else 0
        outRect.bottom = 0
    }
}
