/*
 * A bottom sheet for choosing between two pay options, kept in a map under the keys "zfb" and
 * "wx". Only the constructor taking a theme inflates the layout and looks up the views. A click on
 * an option reports that option's key, then sets every other option to the opposite of the clicked
 * one's new state. For example, clicking an unselected "wx" selects it, reports "wx", and
 * deselects "zfb".
 */
package com.renvanex.live.view

import android.content.Context
import android.widget.Button
import com.renvanex.live.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentDialog : BottomSheetDialog {
    private val payItemViewMap = HashMap<String, PayItemView>()
    private lateinit var mListener: OnItemClickListener
    private lateinit var mPayButton: Button

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme) {
        setContentView(R.layout.live_layout_choose_payment)
        window?.apply {
            decorView.apply {
                mPayButton = findViewById(R.id.btn_pay)
                payItemViewMap["zfb"] = findViewById(R.id.layout_ali_pay)
                payItemViewMap["wx"] = findViewById(R.id.layout_wx_pay)
                payItemViewMap.forEach {
                    // The key is captured per option, so each callback reports its own key. It is
                    // reported on both selecting and deselecting clicks.
                    val key = it.key
                    it.value.setOnItemClickListener(object : PayItemView.OnItemClickListener {
                        override fun onItemClick(view: PayItemView, selected: Boolean) {
                            // The listener may never have been set, and reading an unset lateinit
                            // would throw.
                            if (this@PaymentDialog::mListener.isInitialized) {
                                mListener.onItemClick(key)
                            }
                            // Put every other option into the opposite state of the clicked one
                            payItemViewMap.forEach {
                                // The clicked view is skipped because PayItemView has already
                                // flipped its state.
                                if (it.value != view) {
                                    it.value.setSelected(!selected)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The button is exposed so the caller can attach its own click handling.
     */
    fun getPayButton(): Button {
        return mPayButton
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        this.mListener = l
    }

    interface OnItemClickListener {
        fun onItemClick(payType: String)
    }
}
