/*
 * Shows goods search results in a list, opening goods detail on an item tap and a SKU chooser
 * dialog on a buy-button tap. A search goes through the refresh path, and the view model's
 * first-page data replaces the list while later pages are appended. Buying posts a bus message,
 * then watches the "goods_list" bus channel to refresh the open dialog for the same goods_code. A
 * chosen spec leads to order confirmation only when the user provider reports a bound phone
 * number.
 */
package com.renvanex.goods.search

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.dp
import com.renvanex.common.search.CommonSearchResultFragment
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.goods.R
import com.renvanex.goods.databinding.GoodsFragmentGoodSearchBinding
import com.renvanex.goods.detail.BottomSkuChooseDialog
import com.renvanex.goods.room.GoodListAdapter
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import com.renvanex.user.UserProvider
import kotlin.reflect.KClass

@Route(path = "/goods/search")
class GoodsSearchFragment : CommonSearchResultFragment<GoodsSearchFragment, GoodsFragmentGoodSearchBinding, GoodSearchViewModel>() {
    /**
     * Assigned in initView; the observers in observe use it, so it must be set before they deliver
     * data or the lateinit access throws.
     */
    private lateinit var mAdapter: GoodListAdapter
    /**
     * Null until the first buy tap, then one instance is reused for every later tap and dismissed
     * in onDestroy.
     */
    var skuChooseDialog: BottomSkuChooseDialog? = null
    override fun initParameters(arguments: Bundle) {
        ARouter.getInstance().inject(this)
    }

    /**
     * A new search takes the same path as a pull-to-refresh.
     */
    override fun doSearch() {
        onRefresh()
    }

    override fun initView() {
        //列表适配器
        val recyclerView = viewDataBinding.recyclerView
        mAdapter = GoodListAdapter(R.layout.goods_item_good_list)
        //设置间距
        recyclerView.addItemDecoration(CommonItemDecoration(12f.dp()))
        recyclerView.adapter = mAdapter
        // position indexes the adapter's current list, and the Goods found there is passed as the
        // "goods" parcelable to the detail route.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转商品详情
            ARouter.getInstance().build("/goods/detail")
                .withParcelable("goods", mAdapter.getItem(position)).navigation(activity)
        }
        //子条目绑定点击事件
        mAdapter.addChildClickViewIds(R.id.buy_button)
        // Only buy_button clicks arrive here, because it is the only registered child view id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            buy(mAdapter.getItem(position))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_good_search
    }

    override fun observe() {
        //第一页数据
        viewModel.firstPageData.observe(this) {
            // setList replaces everything, so results from an earlier search are dropped.
            mAdapter.setList(it)
        }
        //其他页数据
        viewModel.nextPageData.observe(this) {
            // addData appends, so pages stack up under the first page.
            mAdapter.addData(it)
        }
    }

    /**
     * 立即购买
     */
    private fun buy(goods: Goods) {
        LiveDataBus.with("notify_live_goods_detail").postData("notify_live_goods_detail")
        // Replaces any earlier observer with one for this tap, bound to this fragment's lifecycle,
        // which re-sets the dialog when a matching goods_code arrives.
        LiveDataBus.with<List<Goods>>("goods_list").removeObservers(this)
        LiveDataBus.with<List<Goods>>("goods_list").observe(this) { goodsList: List<Goods>? ->
            if (goodsList != null) {
                for (goodsItem in goodsList) {
                    // Each list item with a matching goods_code calls setData, so if several
                    // match, the last one wins.
                    if (goodsItem.goods_code == goods.goods_code) {
                        skuChooseDialog?.setData(goodsItem, 0)
                    }
                }
            }
        }
        // Created lazily. Later taps only feed new data into the existing dialog.
        if (skuChooseDialog == null) skuChooseDialog = BottomSkuChooseDialog()
        skuChooseDialog?.setData(goods, 0)
        skuChooseDialog?.show(childFragmentManager, "sku")
        // Set again on every tap, so the listener captures the goods from the latest tap.
        skuChooseDialog?.setOnClickListener { currentSpec: GoodsSpec ->
            //进入订单中心
            val userProvider =
                ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            // If the check fails, nothing further happens in this listener.
            if (userProvider.checkBindPhoneNumber()) {
                ARouter.getInstance().build("/order/confirm").withParcelable(
                    "goods", goods
                ).withParcelable(
                    "currentSpec", currentSpec
                ).navigation(requireActivity())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dismiss is allowed after state is saved, so closing the fragment late does not
        // throw.
        skuChooseDialog?.dismissAllowingStateLoss()
    }

    override fun getViewModelKClass(): KClass<GoodSearchViewModel> {
        return GoodSearchViewModel::class
    }

}
