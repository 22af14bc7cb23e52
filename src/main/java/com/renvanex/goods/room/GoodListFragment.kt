/*
 * Shows a room's goods, taken from fragment arguments, and routes taps on them. Tapping a row
 * opens the goods detail page. Tapping its buy button opens a reusable spec-choosing bottom sheet.
 * The sheet's click sends the chosen spec to order confirmation once the user provider reports a
 * bound phone number. While the sheet is open, lists arriving on the "goods_list" bus refresh it
 * with the matching goods.
 */
package com.renvanex.goods.room

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.dp
import com.renvanex.base.view.BaseFragment
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.goods.R
import com.renvanex.goods.databinding.GoodsFragmentGoodsListBinding
import com.renvanex.goods.detail.BottomSkuChooseDialog
import com.renvanex.router.bean.Goods
import com.renvanex.user.UserProvider

@Route(path = "/goods/room")
class GoodListFragment : BaseFragment<GoodListFragment, GoodsFragmentGoodsListBinding, GoodListViewModel>() {
    var goodsList: List<Goods>? = null
    var liveId: Long = 0
    var roomId: Int = 0
    private lateinit var mAdapter: GoodListAdapter
    override fun getLayoutId() = R.layout.goods_fragment_goods_list
    /**
     * When an argument is absent, roomId and liveId read 0 and goodsList stays null, which leaves
     * the list empty.
     */
    override fun initParameters(arguments: Bundle) {
        goodsList = arguments.getParcelableArrayList("goodsList")
        roomId = arguments.getInt("roomId")
        liveId = arguments.getLong("liveId")
    }

    override fun getViewModelKClass() = GoodListViewModel::class
    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView() {

        val binding = viewDataBinding

        mAdapter = GoodListAdapter(R.layout.goods_item_good_list)
        binding.recyclerView.apply {
            addItemDecoration(CommonItemDecoration(12f.dp()))
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/goods/detail")
                    .withInt("roomId", roomId)
                    .withLong("liveId", liveId)
                    .withParcelable("goods", mAdapter.getItem(position))
                    .navigation(activity)
        }
        mAdapter.addChildClickViewIds(R.id.buy_button)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            buy(mAdapter.getItem(position))
        }

        goodsList?.let {
            // The cast works because the Parcelable list getter returns an ArrayList.
            mAdapter.setNewInstance(it as MutableList<Goods>)
        }
    }

    fun buy(goods: Goods) {
        LiveDataBus.with<String>("notify_live_goods_detail").postData("notify_live_goods_detail")
        // Refresh the open dialog when an updated goods list arrives; an earlier tap's observer is
        // removed first
        LiveDataBus.with<List<Goods>>("goods_list").removeObservers(this)
        // Matching is by goods_code. A list without the tapped goods leaves the sheet unchanged.
        LiveDataBus.with<List<Goods>>("goods_list").observe(this) {
            it!!.forEach {
                if (it.goods_code == goods.goods_code)
                    skuChooseDialog?.setData(it, 0)
            }
        }
        // One sheet is created on the first tap and reused for later taps; each tap refills it
        // with the tapped goods.
        if (skuChooseDialog == null)
            skuChooseDialog = BottomSkuChooseDialog()
        skuChooseDialog?.setData(goods, 0)
        skuChooseDialog?.show(childFragmentManager, "sku")
        // The listener's argument is passed on as currentSpec. Without a bound phone number the
        // tap does nothing here.
        skuChooseDialog?.setOnClickListener {
            val user = ARouter.getInstance().build("/provider/user").navigation() as UserProvider

            if (user.checkBindPhoneNumber())
                ARouter.getInstance().build("/order/confirm")
                        .withParcelable("goods", goods)
                        .withLong("liveId", liveId)
                        .withParcelable("currentSpec", it)
                        .navigation(requireActivity())

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss avoids the state-loss exception thrown when the fragment has
        // already saved its state.
        skuChooseDialog?.dismissAllowingStateLoss()
    }

    /**
     * Null until the first buy tap, then kept for the fragment's lifetime.
     */
    private var skuChooseDialog: BottomSkuChooseDialog? = null

}
