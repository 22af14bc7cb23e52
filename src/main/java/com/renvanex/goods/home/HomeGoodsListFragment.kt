/*
 * Shows a paged list of goods driven by HomeGoodListViewModel. Pull-to-refresh and load-more call
 * the view model, whose firstPageData replaces the adapter's list and whose nextPageData appends
 * to it. Tapping a row opens the goods detail route, and tapping its buy button opens one reused
 * SKU dialog whose confirm click leads to order confirmation. The public methods let the refresh
 * layout's spinner and load-more state be driven from outside.
 */
package com.renvanex.goods.home

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.dp
import com.renvanex.base.view.BaseFragment
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.goods.R
import com.renvanex.goods.databinding.GoodsFragmentHomeGoodsListBinding
import com.renvanex.goods.detail.BottomSkuChooseDialog
import com.renvanex.goods.room.GoodListAdapter
import com.renvanex.router.bean.Goods
import com.renvanex.user.UserProvider
import kotlin.reflect.KClass

@Route(path = "/goods/goods/list")
class HomeGoodsListFragment : BaseFragment<HomeGoodsListFragment, GoodsFragmentHomeGoodsListBinding, HomeGoodListViewModel>() {
    private lateinit var mAdapter: GoodListAdapter
    var skuChooseDialog : BottomSkuChooseDialog?= null
    override fun initParameters(arguments: Bundle) {
        // Route injection is the only setup here; no value is read from the Bundle.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        mAdapter = GoodListAdapter(R.layout.goods_item_good_list)
        viewDataBinding!!.recyclerView.addItemDecoration(CommonItemDecoration(12f.dp()))
        viewDataBinding!!.recyclerView.adapter = mAdapter
        viewDataBinding!!.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewDataBinding!!.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }
        // The tapped row's Goods is passed as a Parcelable under the "goods" key.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/goods/detail")
                .withParcelable("goods",mAdapter.getItem(position))
                .navigation(activity)
        }
        // The child-click listener below only fires for views registered here, so only buy_button
        // triggers buy().
        mAdapter.addChildClickViewIds(R.id.buy_button)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            buy(mAdapter.getItem(position))
        }
        viewDataBinding!!.layoutSearch.setOnClickListener {
            ARouter.getInstance().build("/search/search").navigation(requireContext())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_home_goods_list
    }

    override fun observe() {
        // The fragment is the lifecycle owner, so adapter updates stop once it is destroyed.
        viewModel.firstPageData.observe(this) { list: List<Goods> -> mAdapter!!.setList(list) }
        viewModel.nextPageData.observe(this) { list: List<Goods> -> mAdapter!!.addData(list) }
    }

    private fun buy(goods: Goods) {
        // The key string is posted as its own payload before the dialog is set up.
        LiveDataBus.with("notify_live_goods_detail")
            .postData("notify_live_goods_detail")
        // Whenever the "goods_list" bus emits, the open dialog is refreshed with the emitted item
        // whose goods_code matches the tapped goods; the observer of an earlier tap is removed.
        LiveDataBus.with<List<Goods>>("goods_list").removeObservers(this)
        LiveDataBus.with<List<Goods>>("goods_list").observe(this) { mList ->
            for (item in mList) {
                if (item.goods_code== goods.goods_code){
                    skuChooseDialog?.setData(item,0)
                }

            }
        }
        // The dialog is created on the first tap and reused afterwards; setData resets it to the
        // tapped goods with index 0 each time.
        if (skuChooseDialog == null){
            skuChooseDialog = BottomSkuChooseDialog()
        }
        skuChooseDialog?.setData(goods,0)
        skuChooseDialog?.show(childFragmentManager,"sku")
        // The listener is replaced on every tap, so it captures the latest goods; its argument is
        // the chosen spec, forwarded as currentSpec.
        skuChooseDialog?.setOnClickListener {
            // If the phone check returns false, nothing navigates from this click.
            if ((ARouter.getInstance().build("/provider/user").navigation() as UserProvider)
                    .checkBindPhoneNumber()){
                ARouter.getInstance()
                    .build("/order/confirm")
                    .withParcelable("goods", goods)
                    .withParcelable("currentSpec",it)
                    .navigation(requireActivity())
            }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Allowing state loss keeps the dismiss from throwing when the fragment's state is already
        // saved.
        skuChooseDialog?.dismissAllowingStateLoss()
    }

    fun onRefresh() {
        // This starts the refresh animation from code rather than from a user pull.
        viewDataBinding!!.refreshLayout.autoRefresh()
    }

    fun onRefreshFinished(isSuccess: Boolean) {
        viewDataBinding!!.refreshLayout.finishRefresh(isSuccess)
    }

    fun onLoadMoreFinished(isSuccess: Boolean) {
        viewDataBinding!!.refreshLayout.finishLoadMore(isSuccess)
    }

    fun setEnableLoadMore(enable: Boolean) {
        viewDataBinding!!.refreshLayout.setEnableLoadMore(enable)
    }

    override fun showContent() {
        super.showContent()
        // Load-more is only allowed while content is shown and is turned off for the empty state
        // below.
        viewDataBinding!!.refreshLayout.setEnableLoadMore(true)
    }

    override fun showEmpty() {
        super.showEmpty()
        viewDataBinding!!.refreshLayout.setEnableLoadMore(false)
    }

    fun setNoMoreData(noMoreData: Boolean) {
        viewDataBinding!!.refreshLayout.setNoMoreData(noMoreData)
    }

    override fun getViewModelKClass(): KClass<HomeGoodListViewModel> {
        return HomeGoodListViewModel::class
    }
}
