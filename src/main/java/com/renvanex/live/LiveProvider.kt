/*
 * Registered with ARouter under /live/provider, it lets other modules get this module's small
 * live-list adapter through ILiveProvider without depending on its classes.
 */
package com.renvanex.live

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.live.home.SmallLiveAdapter
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.providers.ILiveProvider
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Route(path = "/live/provider")
class LiveProvider : ILiveProvider {

    /**
     * There is nothing to set up; ARouter calls this when it first creates the provider.
     */
    override fun init(context: Context) {
    }

    /**
     * The lifecycle scope goes to the adapter unchanged.
     */
    override fun createSmallLiveAdapter(
        lifecycleScope: LifecycleCoroutineScope,
        itemBackgroundColor: Int,
        showLiveStatus: Boolean
    ): BaseMultiItemQuickAdapter<LiveBean, BaseViewHolder> {
        // itemBackgroundColor is the item background colour; showLiveStatus is passed straight through.
        return SmallLiveAdapter(lifecycleScope, itemBackgroundColor = itemBackgroundColor, showLiveStatus = showLiveStatus)
    }
}
