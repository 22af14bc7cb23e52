/*
 * Drives a paged list: loadData() refreshes the first page, and loadMoreData() requests the next
 * one, each through launch with a success callback and a failure callback. Each result updates the
 * view from getPageView(): it finishes the refresh or load-more state, turns load-more on or off,
 * and sets the no-more-data flag. The items are published through firstPageData and nextPageData.
 * isFirstLoad is shared between loadData() and refresh() to choose the loading style.
 */
package com.renvanex.base.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.IBasePageView
import com.renvanex.network.page.PageData

/**
 * 列表viewModel
 */
@Deprecated("viewModel不应持有view对象")
abstract class BasePageViewModel<V : IBasePageView, T, M : BasePageRepository<T>> : BaseMVPViewModel<V, M>(),
    IBaseViewModel<V> {

    /**
     * Starts true and is reset by loadData(); refresh() reads it to pick the loading style and
     * then clears it.
     */
    protected var isFirstLoad = true

    val firstPageData = MutableLiveData<List<T>>()
    val nextPageData = MutableLiveData<List<T>>()

    /** For callers that read the page data in the accessor form; the same LiveData as above. */
    @JvmName("firstPageLiveData")
    fun getFirstPageData(): MutableLiveData<List<T>> = firstPageData

    /**
     * JvmName keeps this function's JVM signature apart from the getter Kotlin generates for the
     * nextPageData property.
     */
    @JvmName("nextPageLiveData")
    fun getNextPageData(): MutableLiveData<List<T>> = nextPageData

    override fun loadData() {
        //下拉刷新
        isFirstLoad = true
        refresh()
    }

    open fun refresh() {
        // A result counts as success only when it is non-null and hasNoMore() is false; for
        // example, a non-null page with hasNoMore() false and hasNextPage() false turns load-more
        // on but sets no-more-data to true.
        launch({ repository.refresh() }, { result: PageData<T>? ->
            val success = result != null && !result.hasNoMore()
            if (!success) {
                getPageView()?.onRefreshFinished(false)
                getPageView()?.setEnableLoadMore(false)
            } else {
                getPageView()?.onRefreshFinished(true)
                getPageView()?.setEnableLoadMore(true)
            }
            getPageView()?.setNoMoreData(!(success && repository.hasNextPage()))
            // This runs for every result, so a null result still posts an empty list to
            // firstPageData.
            onRefreshSuccess(result?.list ?: listOf())
        }, { msg, _ ->
            getPageView()?.showFailure(msg)
        }, if (isFirstLoad) {
            LoadingStyle.STYLE_VIEW
        } else {
            LoadingStyle.STYLE_NONE
        }, true
        )
        // Cleared once launch returns, so later refresh() calls without loadData() use STYLE_NONE.
        isFirstLoad = false
    }

    override fun loadMoreData() {
        //上拉加载
        loadNextPage()
    }

    open fun loadNextPage() {
        //请求下一页数据
        if (!repository.hasNextPage()) {
            //没有更多数据 结束加载更多
            getPageView()?.onLoadMoreFinished(true)
            return
        }
        launch({ repository.nextPage() }, { data: PageData<T>? ->
            getPageView()?.onLoadMoreFinished(true)
            if (data != null && !data.hasNoMore()) {
                onLoadMoreSuccess(data.list!!)
                //判断是否还有下一页数据
                getPageView()?.setNoMoreData(!repository.hasNextPage())
            } else {
                // 没有更多数据
                getPageView()?.setNoMoreData(true)
            }
        }, { msg, _ ->
            ToastUtil.show(msg)
            getPageView()?.onLoadMoreFinished(false)
        }
        )
    }

    open fun loadBeforePage() {
        //请求下一页数据
        if (!repository.hasNextPage()) {
            //没有更多数据 结束加载更多
            getPageView()?.onLoadMoreFinished(true)
            return
        }
        launch({ repository.nextPage() }, { data: PageData<T>? ->
            getPageView()?.onLoadMoreFinished(true)
            if (data != null && !data.hasNoMore()) {
                onLoadMoreSuccess(data.list!!)
                //判断是否还有下一页数据
                getPageView()?.setNoMoreData(!repository.hasNextPage())
            } else {
                // 没有更多数据
                getPageView()?.setNoMoreData(true)
            }
        }, { msg, _ ->
            ToastUtil.show(msg)
            getPageView()?.onLoadMoreFinished(false)
        }
        )
    }


    open fun onRefreshSuccess(data: List<T>) {
        firstPageData.value = data
    }

    open fun onLoadMoreSuccess(data: List<T>) {
        nextPageData.value = data
    }
}
