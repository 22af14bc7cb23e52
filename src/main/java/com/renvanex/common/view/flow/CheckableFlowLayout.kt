/*
 * Shows one inflated child per item of a FlowAdapter and tracks one selected child by index. The
 * adapter calls refreshView, refreshViewRange and removeViewAt as its list changes, which keeps
 * child indices equal to list positions. Child clicks go through select, which moves the selected
 * state and notifies the listener.
 */
package com.renvanex.common.view.flow

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.common.R
import com.renvanex.thirdlibrary.FlowLayout

/**
 * 描述: 可选择的流布局
 */
class CheckableFlowLayout : FlowLayout {
    private var flowAdapter: FlowAdapter<*>? = null

    private var checkable: Boolean
    private var layoutInflater: LayoutInflater

    private var mSelectedPosition: Int
    private var childBackgroundDrawable: Drawable? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutInflater = LayoutInflater.from(getContext())
        mSelectedPosition = -1
        checkable = true
        setFlow(true)
        setRowSpacing(DisplayUtil.dip2px(context, 12f))
        setChildSpacing(DisplayUtil.dip2px(context, 12f))
        val a = context.obtainStyledAttributes(attrs, R.styleable.CheckableFlowLayout)
        childBackgroundDrawable = a.getDrawable(R.styleable.CheckableFlowLayout_childBackground)
        checkable = a.getBoolean(R.styleable.CheckableFlowLayout_childCheckable, true)
        a.recycle()
    }


    /**
     * Links the layout and adapter both ways. The adapter's data methods use the layout stored
     * here, so call this before any of them.
     */
    fun <T> setAdapter(adapter: FlowAdapter<T>) {
        adapter.setFlowLayout(this)
        this.flowAdapter = adapter
    }

    fun refreshView() {
        mSelectedPosition = 0
        refreshViewRange(0)
    }

    /**
     * Drops every child from startIndex onward, then binds one child per list position from
     * startIndex. For example, with 5 children and 7 items, startIndex 5 removes none and adds
     * positions 5 and 6.
     */
    fun refreshViewRange(startIndex: Int = 0) {
        // remove datas
        if (startIndex <= childCount - 1) {
            removeViews(startIndex, childCount - startIndex)
        }
        flowAdapter?.run {
            // add datas
            for (position in startIndex until getList().size) {
                val view = layoutInflater.inflate(getLayoutId(), this@CheckableFlowLayout, false)
                // The index is read at click time, so it stays correct after earlier children are
                // removed.
                view.setOnClickListener { select(indexOfChild(view)) }
                flowAdapter!!.onBind(view, position)
                addView(view)
            }
        }

    }

    /**
     * If selection is 3 and child 1 is removed, the selection becomes 2; removing the selected
     * child itself clears it to -1.
     */
    override fun removeViewAt(index: Int) {
        super.removeViewAt(index)
        if (mSelectedPosition == index) {
            mSelectedPosition = -1
        } else if (mSelectedPosition > index) {
            mSelectedPosition--
        }
    }

    val currentSelected: Int
        get() = mSelectedPosition

    /**
     * Positions outside the list are ignored, and so is any call while no adapter is set.
     * Reselecting the same position still notifies the listener.
     */
    fun select(position: Int) {
        if (position < 0 || flowAdapter == null || position >= flowAdapter!!.getList().size) {
            return
        }
        if (mSelectedPosition >= 0) {
            getChildAt(mSelectedPosition).isSelected = false
        }
        mSelectedPosition = position
        val view = getChildAt(position)
        view.isSelected = true
        mListener?.onItemSelected(view, position)
    }


    private var mListener: OnItemSelectedListener? = null
    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        mListener = listener
    }


    interface OnItemSelectedListener {
        fun onItemSelected(view: View, position: Int)
    }

}
