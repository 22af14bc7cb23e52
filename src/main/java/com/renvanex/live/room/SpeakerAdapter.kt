/*
 * Binds each UserInfo item to the userInfo variable of its row's data binding, and takes the row
 * layout from the constructor argument.
 */
package com.renvanex.live.room

import com.renvanex.live.databinding.LiveItemSpeakerViewBinding
import com.renvanex.router.bean.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 单主播
 */
class SpeakerAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserInfo, BaseDataBindingHolder<LiveItemSpeakerViewBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<LiveItemSpeakerViewBinding>, item: UserInfo) {
        holder.dataBinding?.userInfo = item
    }
}
