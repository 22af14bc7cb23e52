/*
 * Binds each UserInfo to the user_item_icon_view layout through data binding by setting the
 * layout's item variable.
 */
package com.renvanex.user.my.message

import com.renvanex.router.bean.UserInfo
import com.renvanex.user.R
import com.renvanex.user.databinding.UserItemIconViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UserIconAdapter : BaseQuickAdapter<UserInfo, BaseDataBindingHolder<UserItemIconViewBinding>>(R.layout.user_item_icon_view){
    override fun convert(
        holder: BaseDataBindingHolder<UserItemIconViewBinding>,
        item: UserInfo
    ) {
        holder.dataBinding?.item = item
        // Applies the binding at once, so a recycled row does not briefly show the previous user.
        holder.dataBinding?.executePendingBindings()
    }
}
