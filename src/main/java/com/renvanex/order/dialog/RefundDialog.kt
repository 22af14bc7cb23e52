/*
 * Shows a drop-down list under a TextView for picking one string; the chosen value is written into
 * that TextView and passed to a callback. The companion show builds the popup and disables the
 * anchor while the popup is open, so it cannot be opened twice. The dismiss listener re-enables
 * the anchor, and it runs on every dismiss, whether by a pick or an outside tap.
 */
package com.renvanex.order.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.order.R
import com.blankj.utilcode.util.ConvertUtils

class RefundDialog(context: Context): PopupWindow() {

    var recycleView: RecyclerView

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.order_custom_refund_list_dialog, null)
        recycleView = popupView.findViewById(R.id.recycleView)
        setContentView(popupView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable together with the transparent background lets outside touches and the back key
        // close the popup.
        isFocusable = true

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        fun show(textView: TextView, list: List<String>, onClick: (String) -> Unit = {}) {
            textView.isEnabled = false

            RefundDialog(textView.context).apply {
                val adapter = ListAdapter()
                // Writes the item into the anchor, dismisses the popup, then passes the same item
                // to onClick.
                fun ListAdapter.select(position: Int) {
                    textView.text = adapter.getItem(position)
                    dismiss()
                    onClick(adapter.getItem(position))
                }
                adapter.setList(list)
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.select(position)
                }
                this.setOnDismissListener {
                    textView.isEnabled = true
                }
                recycleView.adapter = adapter
                // The popup is 6dp wider than the anchor, and a negative offsetX centres it; a
                // 300px anchor at 3x density gives width 318 and offset -9.
                width = textView.width + ConvertUtils.dp2px(6f)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                val offsetX = (((textView.width) - this.width) / 2)

                showAsDropDown(textView, offsetX, 0)
            }
        }
    }

}
