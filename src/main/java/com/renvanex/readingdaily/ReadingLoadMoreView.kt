/*
 * Supplies the list footer for load-more paging. getRootView inflates the footer through its view
 * binding, and the four getters then find each state's child by id in the holder built on that
 * root. Every id they use must therefore exist in reading_load_more_layout.
 */
package com.renvanex.readingdaily

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvanex.readingdaily.databinding.ReadingLoadMoreLayoutBinding

/**
 * The load-more footer of the reading cards, from reading_load_more_layout: one child view per
 * state (loading, complete, end, fail), which the base class shows one at a time.
 */
class ReadingLoadMoreView : BaseLoadMoreView() {

    /**
     * attachToRoot is false, so parent only lends layout params and the list adds the view itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        ReadingLoadMoreLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
