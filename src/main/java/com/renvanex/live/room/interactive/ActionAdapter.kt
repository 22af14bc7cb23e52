/*
 * Shows a list of short text action messages, binding each string into its row and animating each
 * row as it enters and leaves the window.
 */
package com.renvanex.live.room.interactive

import android.view.animation.AnimationUtils
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveItemRoomActionViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ActionAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<LiveItemRoomActionViewBinding>>(R.layout.live_item_room_action_view) {
    override fun convert(holder: BaseDataBindingHolder<LiveItemRoomActionViewBinding>, item: String) {
        // The binding is nullable, so a holder without one is skipped; executePendingBindings
        // applies the text at once so a recycled row does not briefly show its old item.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }

    override fun onViewAttachedToWindow(holder: BaseDataBindingHolder<LiveItemRoomActionViewBinding>) {
        super.onViewAttachedToWindow(holder)
        // 消息刚进来的时候，播放缩放进入的动画
        val anim = AnimationUtils.loadAnimation(context, R.anim.live_anim_room_float_action_scale_in)
        holder.itemView.startAnimation(anim)
    }

    override fun onViewDetachedFromWindow(holder: BaseDataBindingHolder<LiveItemRoomActionViewBinding>) {
        super.onViewDetachedFromWindow(holder)
        // 消息消失之前，播放缩放退出的动画
        val anim = AnimationUtils.loadAnimation(context, R.anim.live_anim_room_float_action_scale_out)
        holder.itemView.startAnimation(anim)
    }
}
