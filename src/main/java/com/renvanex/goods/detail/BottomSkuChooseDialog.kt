/*
 * Bottom sheet that lets the user pick one spec of a goods item and confirm it. Callers may call
 * setData and selectSku before the view exists, because those calls only store the goods and
 * index. onViewCreated later builds the adapter, fills the binding and selects the stored index.
 * Picking a spec updates the shown price and stock and records it as currentSpec, which the OK
 * button hands to the listener.
 */
package com.renvanex.goods.detail

import android.os.Bundle
import android.view.View

import com.renvanex.base.dialog.BaseBottomDialogFragment
import com.renvanex.base.utils.ToastUtil
import com.renvanex.common.view.flow.CheckableFlowLayout
import com.renvanex.goods.R
import com.renvanex.goods.SkuFlowAdapter
import com.renvanex.goods.databinding.GoodsChooseSkuSpecDialogBinding
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec

class BottomSkuChooseDialog : BaseBottomDialogFragment<GoodsChooseSkuSpecDialogBinding>(), CheckableFlowLayout.OnItemSelectedListener {

    private var goods: Goods? = null
    private var currentSpec: GoodsSpec? = null
    private var defaultSkuIndex: Int = 0
    private var adapter: SkuFlowAdapter? = null

    protected var onClickOk: ((GoodsSpec) -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okButton.setOnClickListener {
            val num = binding.num
            // num is null until a spec is picked, because only onItemSelected sets it. In that
            // case the press falls through to the spec check. Only a stock of exactly 0 blocks the
            // press with the fixed toast.
            if (num == null || num != 0) {
                if (currentSpec == null) {
                    ToastUtil.show(R.string.goods_toast_please_choose_spec)
                    return@setOnClickListener
                }
                dismiss()
                onClickOk?.invoke(currentSpec!!)
            } else {
                ToastUtil.show("该商品已无库存，请更换其他商品")
                return@setOnClickListener
            }
        }

        // This call must come before initData. initData fills the adapter and selects on the flow
        // layout, and it needs the adapter created here.
        initSkuSelectView()
        initData()
    }

    private fun initData() {
        binding.goods = goods
        // Shows the whole price range until onItemSelected replaces it with the picked spec's
        // price.
        binding.showPrice = goods?.priceRange
        binding.executePendingBindings()
        adapter?.setData(goods?.skuSpecList)
        binding.specFlowLayout.select(defaultSkuIndex)
    }

    private fun initSkuSelectView() {
        adapter = SkuFlowAdapter()
        binding.specFlowLayout.setAdapter(adapter!!)

        binding.specFlowLayout.setOnItemSelectedListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_choose_sku_spec_dialog
    }

    fun setData(value: Goods, defaultSku: Int = 0) {
        this.goods = value
        this.defaultSkuIndex = defaultSku
        if (isInitialized) {
            initData()
        }
    }

    fun getCurrentSpec(): GoodsSpec? {
        return currentSpec
    }

    fun selectSku(position: Int) {
        this.defaultSkuIndex = position
        if (isInitialized) {
            binding.specFlowLayout.select(position)
        }
    }

    override fun onItemSelected(view: View, position: Int) {
        adapter?.getItem(position)?.let { spec->
            binding.showPrice = spec.specs_price
            binding.num = spec.specs_num
            binding.executePendingBindings()
            this.currentSpec = spec

        }
    }

    fun setOnClickListener(listener: (GoodsSpec) -> Unit) {
        onClickOk = listener
    }
}
