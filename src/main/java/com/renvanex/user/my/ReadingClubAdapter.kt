/*
 * Binds each ReadingClub item to its data-binding row and, when the item has a poster name, writes
 * an action line made of the formatted creation date, the name and a "posted" phrase.
 */
package com.renvanex.user.my

import com.renvanex.common.utils.RuleUtil
import com.renvanex.router.bean.ReadingClub
import com.renvanex.user.databinding.UserItemReadingClubViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ReadingClubAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReadingClub, BaseDataBindingHolder<UserItemReadingClubViewBinding>>(
        layoutResId,
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<UserItemReadingClubViewBinding>,
        item: ReadingClub
    ) {
        holder.dataBinding?.apply {
            this.item = item
            // Applies the bound item immediately instead of waiting for the next frame.
            executePendingBindings()
            if (!item.user_name.isNullOrEmpty()) {
                actionDescView.text =
                    RuleUtil.formatStringDate(item.created_at) + " ${item.user_name} 发布了帖子"
            }
        }
    }
}
