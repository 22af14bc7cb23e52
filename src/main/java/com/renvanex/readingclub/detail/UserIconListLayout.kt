/*
 * Lays out avatar icons in one horizontal row, each icon overlapping the one before it by a fixed
 * amount. addUserIcon inflates a bound icon view and appends it. onMeasure sizes the row from the
 * first child's measured size and caches that size, and onLayout places every child using the
 * cached values, so layout relies on measure having run first.
 */
package com.renvanex.readingclub.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renvanex.readingclub.databinding.ClubUserIconViewBinding

class UserIconListLayout : FrameLayout {

    private var childWidth = 0
    private var childHeight = 0
    /**
     * Used directly in pixel arithmetic, so this is 8 px rather than a density-scaled value.
     */
    private var overlapWidth = 8

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun addUserIcon(url: String) {
        val binding = ClubUserIconViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.avatar = url
        // Applies the avatar now instead of on the next frame, so the new icon is bound before it
        // is measured.
        binding.executePendingBindings()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no children, the size computed by FrameLayout in super.onMeasure is kept.
        if (childCount > 0) {
            // Every icon is assumed to be the size of the first one. For example, three 40 px
            // icons give a width of 3*40 - 8*2 = 104 px plus horizontal padding.
            childWidth = getChildAt(0).measuredWidth
            childHeight = getChildAt(0).measuredHeight
            setMeasuredDimension(
                childWidth * childCount - overlapWidth * (childCount - 1) + paddingStart + paddingEnd,
                childHeight + paddingTop + paddingBottom
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Each icon overlaps the previous one by overlapWidth
        for (i in 0 until childCount) {
            // Icon i starts at paddingLeft + (childWidth - overlapWidth) * i and is childWidth
            // wide. With 40 px icons the left edges are 0, 32 and 64.
            getChildAt(i).layout(
                paddingLeft + (childWidth - overlapWidth) * i,
                paddingTop,
                paddingLeft +(childWidth) * (i + 1) - overlapWidth * i,
                paddingTop+ childHeight
            )
        }
    }
}
