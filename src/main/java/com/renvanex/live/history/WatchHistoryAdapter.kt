/*
 * Binds each LiveBean to one data-binding row. If the holder has no binding, the safe calls skip
 * it. Pending bindings run at once, so a recycled row shows the new item straight away.
 */
package com.renvanex.live.history

import com.renvanex.live.databinding.LiveItemWatchHistoryViewBinding
import com.renvanex.router.bean.LiveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class WatchHistoryAdapter(layoutResId: Int) : BaseQuickAdapter<LiveBean, BaseDataBindingHolder<LiveItemWatchHistoryViewBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<LiveItemWatchHistoryViewBinding>, item: LiveBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
