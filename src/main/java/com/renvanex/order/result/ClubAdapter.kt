/*
 * Shows each ReadingClub in the pay-result screen's club list by handing it to the
 * order_item_pay_result_club_view binding. PayResultActivity fills the list with setList and
 * handles taps on each row's enter-club button.
 */
package com.renvanex.order.result

import com.renvanex.order.R
import com.renvanex.order.databinding.OrderItemPayResultClubViewBinding
import com.renvanex.router.bean.ReadingClub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ClubAdapter : BaseQuickAdapter<ReadingClub, BaseDataBindingHolder<OrderItemPayResultClubViewBinding>>(
    R.layout.order_item_pay_result_club_view
) {

    override fun convert(
        holder: BaseDataBindingHolder<OrderItemPayResultClubViewBinding>,
        item: ReadingClub
    ) {
        holder.dataBinding?.item = item
        // Applies the new item to the views right away, so a reused row never briefly shows the
        // previous club.
        holder.dataBinding?.executePendingBindings()
    }

}
