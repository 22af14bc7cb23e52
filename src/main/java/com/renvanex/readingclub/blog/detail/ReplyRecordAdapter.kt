/*
 * Binds each ReplyRecord into a data-bound reply row and hands the adapter's shared
 * BlogClickHandler to that row's binding.
 */
package com.renvanex.readingclub.blog.detail

import com.renvanex.readingclub.bean.ReplyRecord
import com.renvanex.readingclub.blog.BlogClickHandler
import com.renvanex.readingclub.databinding.ClubItemReplyRecordViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ReplyRecordAdapter(
    layoutResId: Int,
    private val clickHandler: BlogClickHandler
)
    : BaseQuickAdapter<ReplyRecord, BaseDataBindingHolder<ClubItemReplyRecordViewBinding>>(
        layoutResId, null) {
    override fun convert(
        holder: BaseDataBindingHolder<ClubItemReplyRecordViewBinding>,
        item: ReplyRecord
    ) {
        with(holder.dataBinding) {
            // A row whose holder has no binding is left unbound.
            this?.apply {
                this.item = item
                // With the handler cleared, executePendingBindings applies the item while no
                // handler is set. The handler assigned afterwards stays pending until the
                // binding's next frame.
                this.clickHandler = null
                executePendingBindings()
                this.clickHandler = this@ReplyRecordAdapter.clickHandler
            }
        }
    }
}
