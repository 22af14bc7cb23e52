/*
 * A text view that shows the current page as "current/total" for a ViewPager2. setViewPager reads
 * the item count once, hides the view when it is zero, registers the page callback and fills the
 * text at once; later adapter changes show only after another setViewPager call or assigning
 * totalCount.
 */
package com.renvanex.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private lateinit var mViewpager: ViewPager2
    private var mLastPosition = -1

    var totalCount = 0

    private val mInternalPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Converts to one-based: position 2 with totalCount 5 shows "3/5".
                text = "${position + 1}/${totalCount}"
            }
        }

    init {
        initView()
    }

    fun setViewPager(viewPager: ViewPager2) {
        mViewpager = viewPager
        mLastPosition = -1
        totalCount = viewPager.adapter?.itemCount?:0
        visibility = if (totalCount == 0) GONE else VISIBLE
        // Unregistering first keeps a repeated call with the same pager from registering the
        // callback twice.
        mViewpager.unregisterOnPageChangeCallback(mInternalPageChangeCallback)
        mViewpager.registerOnPageChangeCallback(mInternalPageChangeCallback)
        // Fills the text at once instead of waiting for the first page change.
        mInternalPageChangeCallback.onPageSelected(mViewpager.currentItem)
    }

    private fun initView() {

    }

}
