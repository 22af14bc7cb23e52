/*
 * Builds the order screens' dialogs without needing a caller Context, since strings come from
 * BaseApplication.instance. One is a contact alert whose button copies a number to the clipboard.
 * Another is a delete confirmation that hands the order id to the caller's action. The last is a
 * CancelOrderDialog wired to report the order id on confirm.
 */
package com.renvanex.order.dialog

import com.renvanex.base.application.BaseApplication
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.ClipboardUtil
import com.renvanex.order.R

object OrderDialogHelper {

    fun createContactCustomerDialog(): BaseAlertDialog {
        val context = BaseApplication.instance
        val title = context.getString(R.string.order_contact_customer_title)
        // The number is written here and again in the copy call, so changing one without the other
        // would show one number and copy another.
        val message = context.getString(R.string.order_contact_customer_message) + "1000000001"
        val text = context.getString(R.string.order_contact_customer_positive_text)
        return BaseAlertDialog.create(title, message, null, null, text) { dialog ->
           ClipboardUtil.copy("1000000001")
           dialog.dismissAllowingStateLoss()
        }
    }

    fun createDeleteOrderDialog(orderId: Long, deleteAction: (BaseAlertDialog, Long) -> Unit): BaseAlertDialog {
        return BaseAlertDialog.create(
            R.string.order_delete_title,
            R.string.order_delete_message,
            android.R.string.cancel,
            { dialog -> dialog.dismissAllowingStateLoss() },
            R.string.common_text_delete,
            { dialog ->
                deleteAction(dialog, orderId)
                dialog.dismissAllowingStateLoss()
            }
        )
    }

    fun createCancelOrderDialog(orderId: Long, listener: (Long) -> Unit): CancelOrderDialog {
        val dialog = CancelOrderDialog()
        // The listener gets only the order id; the chosen reason has to be read from the returned
        // dialog through getCurrentCheckReason.
        dialog.setOnClickCancelListener {
            listener(orderId)
        }
        return dialog
    }
}
