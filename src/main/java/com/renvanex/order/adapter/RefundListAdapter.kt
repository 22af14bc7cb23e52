/*
 * Binds refund records to list rows and shows each status as a colored label over a tinted
 * background. handleStatus maps the status text to a hex color. Neutral statuses get #222222,
 * which hides the tint and removes the label's side padding so it reads as plain text. A null or
 * empty status hides both views.
 */
package com.renvanex.order.adapter

import android.graphics.Color
import android.view.View

import com.renvanex.order.R
import com.renvanex.order.bean.RefundApplyBean
import com.renvanex.order.databinding.OrderActivityRefundListItemBinding
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RefundListAdapter :
    BaseQuickAdapter<RefundApplyBean, BaseDataBindingHolder<OrderActivityRefundListItemBinding>>(
        R.layout.order_activity_refund_list_item) {
    override fun convert(holder: BaseDataBindingHolder<OrderActivityRefundListItemBinding>, item: RefundApplyBean) {
        holder.dataBinding?.also { binding ->
            binding.refund = item
            // A null status becomes empty, so both null and empty take the hidden branch.
            val str =if (item.status != null) item.status else ""
            if(str!!.isEmpty()){
                binding.orderTextview5.visibility = View.GONE
                binding.orderTextview333.visibility = View.GONE
            }else{
                binding.orderTextview5.visibility = View.VISIBLE
                binding.orderTextview333.visibility = View.VISIBLE
                binding.orderTextview5.text = str
                binding.orderTextview5.setTextColor(Color.parseColor(handleStatus(str)))
                binding.orderTextview333.setBackgroundColor(Color.parseColor(handleStatus(str)))
                // For example, 已退款 maps to #222222 and gets no tint, while 商家审核中 gets #4CB200 text
                // over a 10% tint of the same color.
                if(handleStatus(str)=="#222222"){
                    binding.orderTextview333.alpha = 0f
                    binding.orderTextview5.setPadding(0,ConvertUtils.dp2px(4f),0,ConvertUtils.dp2px(4f))
                }else{
                    binding.orderTextview333.alpha = 0.1f
                    binding.orderTextview5.setPadding(ConvertUtils.dp2px(6f),ConvertUtils.dp2px(4f),ConvertUtils.dp2px(6f),ConvertUtils.dp2px(4f))
                }
            }
            // Applies the refund binding now, so the row shows the new record's values immediately
            // instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Any unlisted status falls back to the neutral #222222.
     */
    fun handleStatus(status:String):String{
        return when(status){
            "商家审核中" ->"#4CB200"
            "商家收货中"->"#00D6F3"
            "被拒绝"->"#EF0202"
            "待寄回商品"->"#FFA70B"
            "已退款"->"#222222"
            "退款关闭"->"#222222"
            else -> "#222222"
        }
    }
}
