/*
 * Attaches a TrailerRepository and forwards each loaded page to the activity. A refresh replaces
 * the list and a load-more appends to it. Nothing is forwarded while getPageView returns null.
 */
package com.renvanex.live.trailer

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.LiveBean

class TrailerViewModel : BasePageViewModel<TrailerActivity, LiveBean, TrailerRepository>() {
    override fun initRepository() {
        setRepository(TrailerRepository())
    }

    override fun onRefreshSuccess(data: List<LiveBean>) {
        getPageView()?.onRefresh(data as MutableList<LiveBean>)
    }

    override fun onLoadMoreSuccess(data: List<LiveBean>) {
        getPageView()?.onLoadMoreData(data)
    }
}
