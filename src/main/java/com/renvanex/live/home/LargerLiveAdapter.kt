/*
 * Renders one live room per row through data binding. The item is assigned to the binding and
 * applied at once. The status badge's background, icon and text are then switched by hand between
 * a living style and a playback style, depending on the item's live status.
 */
package com.renvanex.live.home

import com.renvanex.live.R
import com.renvanex.live.databinding.LiveItemLargerLiveViewBinding
import com.renvanex.router.bean.LiveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * @description: The adapter of the larger live
 */
class LargerLiveAdapter :
    BaseQuickAdapter<LiveBean, BaseDataBindingHolder<LiveItemLargerLiveViewBinding>>(R.layout.live_item_larger_live_view) {

    override fun convert(
        holder: BaseDataBindingHolder<LiveItemLargerLiveViewBinding>,
        item: LiveBean
    ) {
        // When the holder has no binding, the row is left untouched.
        holder.dataBinding?.apply {
            livingItem = item
            // Applies the bound item to the views synchronously rather than on a later frame.
            executePendingBindings()
            // status 3 means the room is live now
            if (3 == item.liveStatus) {
                liveStatusLayout.setBackgroundResource(R.drawable.live_shape_status_living_background)
                liveStatusImage.setImageResource(R.mipmap.live_status_living)
                liveStatusTextView.text = "直播中"
            } else {
                liveStatusLayout.setBackgroundResource(R.drawable.live_shape_status_playback_background)
                liveStatusImage.setImageResource(R.mipmap.live_status_playback)
                liveStatusTextView.text = "查看回放"
            }


        }
    }


}
