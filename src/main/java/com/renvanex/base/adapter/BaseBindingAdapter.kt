/*
 * Base RecyclerView adapter that keeps its items in a mutable list and passes view holder creation
 * and binding to the abstract onCreateVH and onBindVH. onRefreshData replaces the whole list and
 * redraws everything. onLoadMoreData appends items and notifies only the inserted range.
 */
package com.renvanex.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * desc   : RecyclerViewAdapter基类
 */
abstract class BaseBindingAdapter<T, VH : BaseBindingViewHolder<*>>(context: Context) : RecyclerView.Adapter<VH>() {

    var mDataList = mutableListOf<T>()

    var layoutInflater: LayoutInflater = LayoutInflater.from(context)


    override fun getItemCount(): Int = mDataList.size


    /**
     * Finds the declared constructor whose parameter types exactly match the runtime classes of
     * params. It makes the constructor accessible even if it is not public, then invokes it.
     */
    inline fun <reified T> new(vararg params: Any): T {
        return T::class.java.getDeclaredConstructor(*params.map { it::class.java }.toTypedArray()).apply {
            this.isAccessible = true
        }.newInstance(*params)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return onCreateVH(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindVH(holder, position)
    }

    abstract fun onCreateVH(parent: ViewGroup, viewType: Int): VH
    abstract fun onBindVH(holder: VH, position: Int)

    fun onRefreshData(dataList: List<T>?) {
        // Null or empty input leaves the list empty, but a full redraw still happens.
        mDataList.clear()
        dataList?.also {
            if (it.isNotEmpty()) {
                mDataList.addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    fun onLoadMoreData(dataList: List<T>?) {
        // Null or empty input changes nothing and sends no notification.
        dataList?.also {
            if (it.isNotEmpty()) {
                // The start position is taken before addAll, so 10 existing items plus 5 new ones
                // notify positions 10 to 14.
                val start = mDataList.size
                mDataList.addAll(it)
                notifyItemRangeInserted(start, it.size)
            }
        }
    }
}
