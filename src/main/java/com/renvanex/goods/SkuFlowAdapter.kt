/*
 * Feeds GoodsSpec items to a flow layout, inflating goods_item_sku_view for each one and showing
 * the spec name.
 */
package com.renvanex.goods

import android.view.View
import android.widget.TextView

import com.renvanex.common.view.flow.FlowAdapter
import com.renvanex.router.bean.GoodsSpec

class SkuFlowAdapter : FlowAdapter<GoodsSpec>() {

    override fun getLayoutId(): Int {
        return R.layout.goods_item_sku_view
    }

    /**
     * The cast requires the layout's root view to be a TextView.
     */
    override fun onBind(view: View, position: Int) {
        (view as TextView).apply {
            text = getItem(position).specs_name
        }
    }
}
