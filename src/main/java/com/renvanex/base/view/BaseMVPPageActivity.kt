/*
 * Deprecated paging activity that wraps the page layout in a SmartRefreshLayout. initContainerView
 * first inflates the refresh layout into the container, then makes it the new container, so the
 * superclass inflates the data-binding layout inside it. Refresh and load-more gestures go to the
 * view model, and the IBasePageView callbacks drive the refresh layout's state.
 */
package com.renvanex.base.view

import androidx.databinding.ViewDataBinding

import com.renvanex.base.R
import com.renvanex.base.viewmodel.BasePageViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Deprecated("直接使用@BaseDataBindingActivity")
abstract class BaseMVPPageActivity<A : IBasePageView, V : ViewDataBinding,
        VM : BasePageViewModel<in A, *, *>> : BaseMVPActivity<A, V, VM>(), IBasePageView {

    protected lateinit var refreshLayout: SmartRefreshLayout

    /** For subclasses that hand over their own refresh layout in the setter form. */
    @JvmName("assignRefreshLayout")
    protected fun setRefreshLayout(layout: SmartRefreshLayout) {
        refreshLayout = layout
    }

    /**
     * 先放入刷新布局并作为容器，再渲染业务布局
     */
    override fun initContainerView() {
        // The order matters: the container must be swapped before super inflates the binding, or
        // the layout would sit beside the refresh layout instead of inside it.
        initPageContainerView()
        super.initContainerView()
    }

    protected open fun initPageContainerView() {
        layoutInflater.inflate(R.layout.base_refresh_layout, container)
        refreshLayout = findViewById(R.id.base_refresh_layout)
        // The listeners read viewModel only when a gesture fires, not while they are being wired.
        refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableAutoLoadMore(true)
        container = refreshLayout

        initLoadService()
    }

    /**
     * 将视图交给[registerLoadService]管理
     */
    protected open fun initLoadService() {
        // The refresh layout, not the content, is handed to LoadSir with convertor type 2.
        registerLoadService(refreshLayout, 2)
    }

    override fun onRefresh() {
        refreshLayout.autoRefresh()
    }

    override fun onRefreshFinished(isSuccess: Boolean) {
        refreshLayout.finishRefresh(isSuccess)
    }

    override fun onLoadMoreFinished(isSuccess: Boolean) {
        refreshLayout.finishLoadMore(isSuccess)
    }

    override fun onLoadMore() {
    }

    override fun setEnableLoadMore(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
    }

    override fun showContent() {
        super.showContent()
        refreshLayout.setEnableLoadMore(true)
    }

    override fun showEmpty() {
        super.showEmpty()
        refreshLayout.setEnableLoadMore(false)
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        // Load more is switched back on here, even after showEmpty has disabled it.
        refreshLayout.setNoMoreData(noMoreData)
        refreshLayout.setEnableLoadMore(true)
    }
}
