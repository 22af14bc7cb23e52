/*
 * Adds paged-list hooks to IBaseView: refresh, load more, their finish callbacks (no-ops by
 * default) and load-more switches.
 */
package com.renvanex.base.view

/**
 * @Description: MVPContract 接口部分
 */
interface IBasePageView : IBaseView {
    fun onRefresh()
    fun onLoadMore()
    fun onRefreshFinished(isSuccess: Boolean) {}
    fun onLoadMoreFinished(isSuccess: Boolean) {}
    fun setEnableLoadMore(enable: Boolean)
    fun setNoMoreData(noMoreData: Boolean)
}
