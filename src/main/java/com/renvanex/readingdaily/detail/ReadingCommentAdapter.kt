/*
 * Binds each ReadingComment to the comment row layout through data binding. Rows whose holder has
 * no binding are skipped.
 */
package com.renvanex.readingdaily.detail

import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.bean.ReadingComment
import com.renvanex.readingdaily.databinding.ReadingItemCommentViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ReadingCommentAdapter :
    BaseQuickAdapter<ReadingComment, BaseDataBindingHolder<ReadingItemCommentViewBinding>>(
        R.layout.reading_item_comment_view
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ReadingItemCommentViewBinding>,
        item: ReadingComment
    ) {
        holder.dataBinding?.let {
            it.item = item
            // Binds at once, so a recycled row never shows the old comment.
            it.executePendingBindings()
        }
    }
}
