/*
 * Holds the item list behind a CheckableFlowLayout and tells the layout which children to rebuild
 * after each change. Subclasses supply the item layout and bind each inflated view by its
 * position.
 */
package com.renvanex.common.view.flow

import android.view.View

/**
 * 描述: 流布局适配器
 */
abstract class FlowAdapter<T> {
    private lateinit var flowLayout: CheckableFlowLayout
    private val mList = ArrayList<T>()

    fun setFlowLayout(flowLayout: CheckableFlowLayout) {
        this.flowLayout = flowLayout
    }

    fun getList(): ArrayList<T> {
        return mList
    }


    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, position: Int)

    fun setData(list: List<T>?) {
        mList.clear()
        list?.apply { mList.addAll(this) }
        flowLayout.refreshView()
    }

    /**
     * Rebuilds only from the old size, so existing children and their selection are kept.
     */
    fun addData(list: List<T>?) {
        val startIndex = mList.size
        list?.apply { mList.addAll(this) }
        flowLayout.refreshViewRange(startIndex)
    }

    fun addItem(item: T) {
        val startIndex = mList.size
        mList.add(item)
        flowLayout.refreshViewRange(startIndex)
    }

    /**
     * Removes the item and the child at the same index, which keeps both positions in step.
     */
    fun removeAt(index: Int) {
        mList.removeAt(index)
        flowLayout.removeViewAt(index)
    }

    fun getItem(position: Int): T {
        return mList[position]
    }

}
