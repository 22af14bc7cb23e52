/*
 * Shows a list of strings, each in the text view of a refund-dialog row.
 */
package com.renvanex.order.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvanex.order.R

/**
 * The choices of a RefundDialog, one text row each.
 */
class ListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.order_custom_refund_list_dialog_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // BaseQuickAdapter calls this for each row, and the string is set as is.
        holder.setText(R.id.textView, item)
    }
}
