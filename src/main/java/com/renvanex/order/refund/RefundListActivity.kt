/*
 * Lists refund applications on a screen reached by the "/shopping/refund" route. The list is
 * fetched through RefundListViewModel.requestRefundList on every onResume and on pull-to-refresh.
 * The observer registered in observe replaces the adapter contents and ends the refresh animation.
 * Tapping a row opens RefundDetailsActivity with that row's refund_no in a bundle.
 */
package com.renvanex.order.refund

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.order.R
import com.renvanex.order.adapter.RefundListAdapter
import com.renvanex.order.databinding.OrderActivityRefundListBinding
import com.blankj.utilcode.util.ActivityUtils

/**
 * <pre>
 * class description : 退款申请列表
 * </pre>
 */
@Route(path = "/shopping/refund")
class RefundListActivity :
    BaseMVPActivity<RefundListActivity, OrderActivityRefundListBinding, RefundListViewModel>() {
    override fun getLayoutId() = R.layout.order_activity_refund_list

    override fun getViewModelKClass() = RefundListViewModel::class

    /**
     * This is lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RefundListAdapter
    override fun initView() {
        super.initView()
        adapter = RefundListAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position)
            var bundle = Bundle()
            bundle.putString("refund_no", item.refund_no)
            ActivityUtils.startActivity(bundle, RefundDetailsActivity::class.java)
        }
        viewDataBinding.recycleView.adapter = adapter

        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.requestRefundList()
        }
        // requestRefundList takes no page argument, so only refresh is enabled.
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume also refreshes the list after returning from the details screen.
        viewModel.requestRefundList()
    }

    override fun observe() {
        viewModel.refundListLiveData.observe(this) {
            adapter.setList(it.list)
            viewDataBinding.refreshLayout.finishRefresh()
        }
    }


    override fun initToolbar() {
        super.initToolbar()
        setTitle("退款申请")
    }
}
