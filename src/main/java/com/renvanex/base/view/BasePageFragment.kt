/*
 * Deprecated paging fragment that wraps the data-binding layout in a SmartRefreshLayout and lets
 * LoadSir manage that refresh layout. onCreateView replaces the parent's inflation: it builds the
 * refresh layout, wires its gestures to the view model, inflates the binding inside it and returns
 * the LoadSir wrapper instead of the binding root. The IBasePageView callbacks map onto the
 * refresh layout's refresh, load-more and no-more-data states.
 */
package com.renvanex.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renvanex.base.R
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.root.L
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Deprecated("直接使用@BaseDataBindingFragment")
abstract class BasePageFragment<F : IBasePageView, V : ViewDataBinding,
        VM : BasePageViewModel<in F, *, *>> : BaseFragment<F, V, VM>(), IBasePageView {

    protected lateinit var refreshLayout: SmartRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        L.d(TAG, "onCreateView")
        // attachToParent is false because the fragment manager adds the returned view, not this
        // layout, to the container.
        refreshLayout = inflater.inflate(R.layout.base_refresh_layout, container, false) as
                SmartRefreshLayout
        refreshLayout.setOnRefreshListener {
            // viewModel is only read when a gesture fires, after BaseFragment.onViewCreated has
            // set it.
            viewModel.refresh()
        }
        refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), refreshLayout, true)

        // SmartRefreshLayout 作为LoadService管理容器
        registerLoadService(refreshLayout, 2)

        // LoadSir's load layout wraps refreshLayout, so that wrapper is the view that
        // onViewCreated receives.
        return mLoadService?.loadLayout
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
        // Unlike the activity version, this leaves the load-more switch as it is.
        refreshLayout.setNoMoreData(noMoreData)
    }

}
