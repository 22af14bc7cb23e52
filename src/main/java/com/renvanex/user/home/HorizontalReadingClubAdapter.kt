/*
 * Binds each ReadingClub to a data-binding item layout whose resource id the caller supplies.
 * convert sets the binding's item variable, then runs executePendingBindings so the row shows the
 * new club immediately rather than on the next frame.
 */
package com.renvanex.user.home

import androidx.annotation.LayoutRes
import com.renvanex.router.bean.ReadingClub
import com.renvanex.user.databinding.UserItemHorizontalReadingClubBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HorizontalReadingClubAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<ReadingClub, BaseDataBindingHolder<UserItemHorizontalReadingClubBinding>>(
        layoutResId
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<UserItemHorizontalReadingClubBinding>,
        item: ReadingClub
    ) {
        holder.dataBinding?.run {
            this.item = item
        }
        holder.dataBinding?.executePendingBindings()
    }
}
