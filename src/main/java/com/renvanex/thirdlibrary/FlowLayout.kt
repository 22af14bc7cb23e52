/*
 * Measures and places its children in rows. onMeasure walks the visible children, wrapping when a
 * child would pass the content width, to find the widest row and the total height. onLayout
 * repeats the same walk to position each child. The two passes must apply the same wrap test and
 * spacing, or children would be placed outside the measured size. The setters only store a value
 * and request layout, and GONE children take neither space nor spacing.
 */
package com.renvanex.thirdlibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

/**
 * 流式布局: lays its children out left to right, starting a new row when the next child does not
 * fit ([setFlow] true) or keeping them all on one row (false). [setChildSpacing] is the gap
 * between children of a row and [setRowSpacing] the gap between rows, both in px. Children may
 * have margins.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var flow = true
    private var rowSpacing = 0
    private var childSpacing = 0

    fun setFlow(flow: Boolean) {
        this.flow = flow
        requestLayout()
    }

    fun setRowSpacing(rowSpacing: Int) {
        this.rowSpacing = rowSpacing
        requestLayout()
    }

    fun setChildSpacing(childSpacing: Int) {
        this.childSpacing = childSpacing
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // An UNSPECIFIED width gives no limit, so every child stays on one row even when flow is
        // true.
        val maxRowWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight

        var rowWidth = 0
        var rowHeight = 0
        var widest = 0
        var height = 0
        var rows = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Each child is measured against the parent spec with no width used, so a single child
            // may be as wide as the whole content area.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // For example, with a limit of 100, childSpacing 8 and children 40 wide, the first
            // child gives 40, the second 88, and the third needs 136, so it starts a new row.
            val needed = if (rowWidth == 0) childWidth else rowWidth + childSpacing + childWidth
            // The rowWidth > 0 test stops a child wider than the limit from leaving an empty row
            // in front of it; such a child fills a row by itself.
            if (flow && rowWidth > 0 && needed > maxRowWidth) {
                widest = max(widest, rowWidth)
                height += rowHeight + rowSpacing
                rows++
                rowWidth = childWidth
                rowHeight = childHeight
            } else {
                rowWidth = needed
                rowHeight = max(rowHeight, childHeight)
            }
        }
        // Closes the last row, which the loop never adds. With no visible children rowWidth stays
        // 0, so the content height is 0.
        if (rowWidth > 0) {
            widest = max(widest, rowWidth)
            height += rowHeight
            rows++
        }
        // With an exact width the measured width ignores the rows, so an exactly sized layout does
        // not shrink to its widest row.
        val measuredWidth = if (widthMode == MeasureSpec.EXACTLY) widthSize
        else resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec)
        setMeasuredDimension(
            measuredWidth,
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // This mirrors onMeasure: x already includes childSpacing after each child, just as
            // needed adds it. The x > paddingLeft test keeps the first child of a row from
            // wrapping.
            if (flow && x > paddingLeft && x + childWidth > maxRight) {
                x = paddingLeft
                y += rowHeight + rowSpacing
                rowHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth + childSpacing
            rowHeight = max(rowHeight, childHeight)
        }
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)
}
