/*
 * Binds LivingRepository as the repository and forwards each refresh or load-more result to the
 * activity.
 */
package com.renvanex.live.living

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.LiveBean

class LivingViewModel : BasePageViewModel<LivingActivity, LiveBean, LivingRepository>() {
    override fun initRepository() {
        setRepository(LivingRepository())
    }

    override fun onRefreshSuccess(data: List<LiveBean>) {
        // If there is no page view, the safe call drops the result.
        getPageView()?.onRefresh(data as MutableList<LiveBean>)
    }

    override fun onLoadMoreSuccess(data: List<LiveBean>) {
        getPageView()?.onLoadMoreData(data)
    }
}
