/*
 * Binds each Goods item into its row through data binding, applying the binding at once so a
 * recycled row shows its new goods straight away.
 */
package com.renvanex.live.room.interactive

import com.renvanex.live.R
import com.renvanex.live.databinding.LiveItemRoomGoodsViewBinding
import com.renvanex.router.bean.Goods
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GoodsAdapter : BaseQuickAdapter<Goods, BaseDataBindingHolder<LiveItemRoomGoodsViewBinding>>(R.layout.live_item_room_goods_view) {
    override fun convert(holder: BaseDataBindingHolder<LiveItemRoomGoodsViewBinding>, item: Goods) {
        holder.dataBinding?.goods = item
        holder.dataBinding?.executePendingBindings()
    }
}
