/*
 * Sets which action buttons in an order's button row are visible, based on order status, delivery
 * status and refund flags. The public method picks a set of buttons for each status and hands it
 * to the private helper. The helper hides every Button child of the layout, then shows only the
 * buttons it was given. Afterwards, the refund button may be hidden again and, if it is still
 * visible, gets its label from the order.
 */
package com.renvanex.order.detail

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.databinding.OrderLayoutActionButtonBinding

object OrderActionButtonHelper {

    /**
     * showMore matters only for status 0, where it chooses between the more button and the
     * contact-customer button.
     */
    fun changeButtonVisibility(
        order: OrderInfo,
        binding: OrderLayoutActionButtonBinding,
        showMore: Boolean = true
    ) {
        // Statuses other than 0, 1, 7 and 8 change no visibility, so buttons keep their earlier
        // state, but the refund checks below still run.
        when (order.order_status) {
            0 -> {
                if (showMore) {
                    // 待付款-普通模式
                    changeButtonVisibility(
                        binding.buttonLayout,
                        binding.moreButton,
                        binding.cancelButton,
                        binding.editAddressButton,
                        binding.buyNowButton,
                        binding.contactRefundButton
                    )
                } else {
                    // 待付款-弹框模式
                    changeButtonVisibility(
                        binding.buttonLayout,
                        binding.contactCustomerButton,
                        binding.cancelButton,
                        binding.editAddressButton,
                        binding.buyNowButton,
                        binding.contactRefundButton
                    )
                }
            }

            1 -> { // 待收货
                // A delivery status outside 0–2 likewise leaves the buttons untouched.
                when (order.delivery_status) {
                    0 -> { // 未送货
                        changeButtonVisibility(
                            binding.buttonLayout,
                            binding.contactCustomerButton,
                            binding.contactRefundButton
                        )
                    }

                    1 -> { // 待签收
                        changeButtonVisibility(
                            binding.buttonLayout,
                            binding.contactCustomerButton,
                            binding.confirmReceivedButton,
                            binding.contactRefundButton
                        )
                    }

                    2 -> { // 已签收
                        changeButtonVisibility(
                            binding.buttonLayout,
                            binding.contactCustomerButton,
                            binding.contactRefundButton
                        )
                    }
                }
            }

            7 -> { // 交易关闭
                changeButtonVisibility(
                    binding.buttonLayout,
                    binding.deleteButton
                )
            }

            8 -> {// 已完成
                // The refund button where refunds are handled (the detail), else delete.
                if (order.isNeedRefund) {
                    changeButtonVisibility(
                        binding.buttonLayout,
                        binding.contactRefundButton
                    )
                    // The label is set here as well because a refunded order (is_refund == 1)
                    // returns before the shared labelling step below.
                    binding.contactRefundButton.text = order.showRefund()
                } else {
                    changeButtonVisibility(
                        binding.buttonLayout,
                        binding.deleteButton
                    )
                }
                // Refunded orders skip the refund-button checks below
                if (order.is_refund == 1) return
            }

            else -> {

            }
        }
        // Can hide the refund button even after a branch above showed it, for example status 1
        // with delivery 0.
        if (!order.showRefundText()) {
            binding.contactRefundButton.visibility = View.GONE
        }

        // This check sees both the branch's choice and the hide above, so only a refund button
        // that survived both gets relabelled.
        if (binding.contactRefundButton.visibility == View.VISIBLE) {
            binding.contactRefundButton.text = order.showRefund()
        }

    }

    /**
     * Only direct Button children of viewGroup are reset; other views keep their visibility.
     */
    private fun changeButtonVisibility(
        viewGroup: ViewGroup,
        vararg childButtons: Button
    ) {
        // Hiding everything first stops buttons shown for an earlier status from staying visible
        // when the same binding is set again.
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (view is Button) {
                view.visibility = View.GONE
            }
        }
        childButtons.forEach { button ->
            button.visibility = View.VISIBLE
        }
    }
}
