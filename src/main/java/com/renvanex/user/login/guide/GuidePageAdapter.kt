/*
 * Shows a pager of full-size images, one per drawable resource id, taken from an array or list
 * given at construction. Each item view is inflated from the guide page layout and used directly
 * as an ImageView, so binding only passes the id at each position to the holder. A null source
 * gives zero pages.
 */
package com.renvanex.user.login.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.user.R

class GuidePageAdapter : RecyclerView.Adapter<GuidePageAdapter.ImageHolder> {
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    /**
     * The list constructor keeps the list it is given, and the array constructor converts the
     * array to a list.
     */
    private var mDataList: List<Int>?

    constructor(data: IntArray?) {
        mDataList = data?.toList()
    }

    constructor(data: List<Int>?) {
        mDataList = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.user_item_login_guide_page, parent, false)
        return ImageHolder(view)
    }

    override fun getItemCount(): Int = mDataList?.size ?: 0

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.setImageResource(getItem(position))
    }

    private fun getItem(position: Int): Int {
        // The fallback of 0 applies only to a null list, where the item count is already 0; a
        // position outside the list still throws.
        return mDataList?.get(position) ?: 0
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var ivPage: ImageView

        fun setImageResource(resId: Int) {
            ivPage.setImageResource(resId)
        }

        init {
            // The layout's root view must itself be an ImageView, or this cast throws
            // ClassCastException when the holder is created.
            ivPage = itemView as ImageView
        }
    }

    interface OnItemChildClickListener {
        fun onClick(v: View?, position: Int)
    }
}
