/*
 * Binds each UserInfo item to its row's data-binding object and runs the pending bindings at once,
 * so the row shows the item immediately.
 */
package com.renvanex.readingclub.manager

import com.renvanex.readingclub.databinding.EditUserAdapterBinding
import com.renvanex.router.bean.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class EditUserAdapter(layoutResId: Int) : BaseQuickAdapter<UserInfo, BaseDataBindingHolder<EditUserAdapterBinding>>(layoutResId) {
    
    override fun convert(holder: BaseDataBindingHolder<EditUserAdapterBinding>, item: UserInfo) {
        // A holder without a binding leaves the row unbound.
        holder.dataBinding?.userInfo = item
        holder.dataBinding?.executePendingBindings()
    }
}
