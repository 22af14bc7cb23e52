/*
 * Binds each ReadingDaily to the collection row layout through data binding, without any view
 * lookups.
 */
package com.renvanex.readingdaily.collect

import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.databinding.ReadingItemCollectionViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ReadingCollectionAdapter : BaseQuickAdapter<ReadingDaily, BaseDataBindingHolder<ReadingItemCollectionViewBinding>>
    (R.layout.reading_item_collection_view) {

    override fun convert(
        holder: BaseDataBindingHolder<ReadingItemCollectionViewBinding>,
        item: ReadingDaily
    ) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.item = item
        // Applies the binding immediately, so a recycled row does not briefly show the previous
        // item.
        holder.dataBinding?.executePendingBindings()
    }
}
