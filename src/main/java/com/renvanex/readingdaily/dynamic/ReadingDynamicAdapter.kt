/*
 * Binds each ReadingComment into a row inflated from reading_item_dynamic_view by handing the
 * whole item to the row's data binding.
 */
package com.renvanex.readingdaily.dynamic

import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.bean.ReadingComment
import com.renvanex.readingdaily.databinding.ReadingItemDynamicViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ReadingDynamicAdapter :
    BaseQuickAdapter<ReadingComment, BaseDataBindingHolder<ReadingItemDynamicViewBinding>>(R.layout.reading_item_dynamic_view) {

    override fun convert(
        holder: BaseDataBindingHolder<ReadingItemDynamicViewBinding>,
        item: ReadingComment
    ) {
        holder.dataBinding?.item = item
        // Applies the binding at once, so a recycled row shows the new item before it is drawn.
        holder.dataBinding?.executePendingBindings()
    }
}
