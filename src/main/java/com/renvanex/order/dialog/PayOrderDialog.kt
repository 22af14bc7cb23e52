/*
 * Inflates the pay-order layout in the constructor, gives its root the shared bottom-dialog
 * background and sets it as the sheet's content; callers reach the views through binding.
 */
package com.renvanex.order.dialog

import android.content.Context
import com.renvanex.base.R
import com.renvanex.order.databinding.OrderLayoutPayOrderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class PayOrderDialog(context: Context) : BottomSheetDialog(context, R.style.CommonBottomDialogStyle) {

    var binding: OrderLayoutPayOrderBinding

    init {
        binding = OrderLayoutPayOrderBinding.inflate(layoutInflater)

        binding.root.setBackgroundResource(R.drawable.base_shape_bottom_dialog_background)
        setContentView(binding.root)
    }
}
