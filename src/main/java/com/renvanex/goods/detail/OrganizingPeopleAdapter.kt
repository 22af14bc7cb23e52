/*
 * Binds each UserInfo in the list to one row of a data-bound layout, whose resource id the caller
 * passes in.
 */
package com.renvanex.goods.detail

import com.renvanex.goods.databinding.GoodsDetailItemOrganizingPeopleViewBinding
import com.renvanex.router.bean.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrganizingPeopleAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserInfo, BaseDataBindingHolder<GoodsDetailItemOrganizingPeopleViewBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<GoodsDetailItemOrganizingPeopleViewBinding>,
        item: UserInfo
    ) {
        // When the holder has no binding, both steps are skipped and the row is left unbound.
        holder.dataBinding?.user = item
        // Applies the new user now rather than on the next frame, so a reused row does not briefly
        // show its previous user.
        holder.dataBinding?.executePendingBindings()
    }
}
