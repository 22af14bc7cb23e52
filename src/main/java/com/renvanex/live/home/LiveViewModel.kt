/*
 * Loads data for a live home page: refresh asks the repository for a LiveDataBean and posts it to
 * liveData, while loadMoreData pulls the repository's next page and posts its list to
 * liveMoreData. Both report the outcome to the page view when one is attached, and show a toast
 * with the message on failure.
 */
package com.renvanex.live.home

import androidx.lifecycle.MutableLiveData

import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.live.bean.LiveDataBean
import com.renvanex.router.bean.LiveBean

class LiveViewModel : BasePageViewModel<LiveFragment, LiveBean, LiveRepository>() {

    val liveData = MutableLiveData<LiveDataBean>()
    val liveMoreData = MutableLiveData<List<LiveBean>>()

    override fun initRepository() {
        repository = LiveRepository()
    }

    override fun refresh() {
        launch({
            repository.requestLiveData()
        }, onLoadSuccess = {
            liveData.postValue(it)
            pageView?.onRefreshFinished(true)
        }, onLoadFailed = {message, _ ->
            pageView?.onRefreshFinished(false)
            ToastUtil.show(message)
        }, loadingStyle = if (isFirstLoad) BaseMVPViewModel.LoadingStyle.STYLE_VIEW else BaseMVPViewModel.LoadingStyle.STYLE_NONE, autoSwitchUIEnable =  true)
        // Cleared right after launching, so only the first refresh uses the full-view loading
        // style and later refreshes load without an indicator.
        isFirstLoad = false
    }

    override fun loadMoreData() {
        launch({
            repository.nextPage()
        }, onLoadSuccess = {
            if (it == null || it.hasNoMore()) {
                // With a null page or one with no more items, nothing is posted, and the footer
                // shows no-more only when the repository reports no next page.
                pageView?.setNoMoreData(!repository.hasNextPage())
            } else {
                liveMoreData.postValue(it.list!!)
            }
            pageView?.onLoadMoreFinished(true)
        }, onLoadFailed = {message, _ ->
            pageView?.onLoadMoreFinished(false)
            ToastUtil.show(message)
        })
    }

    override fun onLoadMoreSuccess(data: List<LiveBean>) {

    }

    override fun onRefreshSuccess(data: List<LiveBean>) {

    }
}
