/*
 * A clickable row that inflates pay_item into itself and shows its check image only while
 * selected. Each click flips the selected state, then reports the new state to the listener if one
 * has been set. The setSelected override keeps the check image in step with the state, whether the
 * change comes from a click or from outside.
 */
package com.renvanex.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.renvanex.live.R

class PayItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var checkImageView: ImageView
    private var mListener: OnItemClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.pay_item, this, true)
        checkImageView = findViewById(R.id.image_check)
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The state is flipped before the listener is called, so the listener receives the new
        // value.
        isSelected = !isSelected
        mListener?.onItemClick(this, isSelected)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            checkImageView.visibility = VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the row's layout does not
            // shift when it toggles.
            checkImageView.visibility = INVISIBLE
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: PayItemView, selected: Boolean)
    }
}
