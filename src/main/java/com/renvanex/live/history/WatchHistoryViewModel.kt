/*
 * Supplies paging for the history screen and its clear action. clearHistory passes launch the
 * repository's clear call together with refresh, which reloads the list.
 */
package com.renvanex.live.history

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.LiveBean

class WatchHistoryViewModel : BasePageViewModel<WatchHistoryActivity, LiveBean, WatchHistoryRepository>() {
    override fun initRepository() {
        this.repository = WatchHistoryRepository()
    }

    fun clearHistory() {
        launch({ this@WatchHistoryViewModel.repository.clearHistory() }, { refresh() })
    }
}
