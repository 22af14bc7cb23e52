/*
 * Drives a paged goods list for HomeGoodsListFragment: loadData and refresh reload the first page
 * through the repository, and loadMoreData fetches the next one. Each result updates the page
 * view's refresh and load-more state, then goes to firstPageData or nextPageData for observers.
 * isFirstLoad lets only the first refresh use the full-view loading style.
 */
package com.renvanex.goods.home

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.router.bean.Goods

open class HomeGoodListViewModel :
    BaseMVPViewModel<HomeGoodsListFragment, HomeGoodListRepository>() {
    protected var isFirstLoad = true//第一次加载
    val firstPageData = MutableLiveData<List<Goods>>()
    val nextPageData = MutableLiveData<List<Goods>>()

    override fun loadData() {
        isFirstLoad = true
        refresh()
    }

    //刷新
    open fun refresh() {
        // Example: the first call sees isFirstLoad true and uses STYLE_VIEW, and later calls use
        // STYLE_NONE.
        launch(
            loadData = { repository.refresh() },
            loadingStyle = if (isFirstLoad) LoadingStyle.STYLE_VIEW else LoadingStyle.STYLE_NONE,
            autoSwitchUIEnable = true,
            onLoadSuccess = { data ->
                val hasData = data?.hasNoMore() == false
                if (!hasData) {
                    //没有数据 当作没有第二页
                    pageView?.onRefreshFinished(false)
                    // hasData is false for null data or when hasNoMore() returns true, so the
                    // refresh finishes as false and load more is switched off.
                    pageView?.setEnableLoadMore(false)
                } else {
                    pageView?.onRefreshFinished(true)
                    pageView?.setEnableLoadMore(true)
                }
                pageView?.setNoMoreData(!(hasData && repository.hasNextPage()))
                onRefreshSuccess(data?.list ?: emptyList())
            },
            onLoadFailed = { msg, e ->
                pageView?.showFailure(msg)

            }
        )
        // The loading style was already chosen when the launch arguments were built, so clearing
        // the flag here affects only the next refresh.
        isFirstLoad = false //刷新表示不是第一次刷新
    }


    //加载更多
    override fun loadMoreData() {
        loadNextPage()
    }

    open fun loadNextPage() {
        // With no next page, no request is made and load more just finishes.
        if (!repository.hasNextPage()) {
            pageView?.onLoadMoreFinished(true)
            return
        }
        launch(loadData = { repository.nextPage() }, onLoadSuccess = { data ->
            pageView?.onLoadMoreFinished(true)
            if (data?.hasNoMore() == false) {
                onLoadMoreSuccess(data.list!!)
                pageView?.setNoMoreData(!repository.hasNextPage())
            } else {
                // Null data, or hasNoMore() returning true, marks the list as having no more data.
                pageView?.setNoMoreData(true)
            }
        }, onLoadFailed = { msg, e ->
            ToastUtil.show(msg)
            pageView?.onLoadMoreFinished(false)
        }, autoSwitchUIEnable = false)
    }

    //刷新成功
    open fun onRefreshSuccess(data: List<Goods>) {
        firstPageData.value = data
    }

    //加载更多成功
    open fun onLoadMoreSuccess(data: List<Goods>) {
        // Holds only the newly loaded page, not the accumulated list.
        nextPageData.value = data
    }

    override fun initRepository() {
        setRepository(HomeGoodListRepository(""))
    }

}
