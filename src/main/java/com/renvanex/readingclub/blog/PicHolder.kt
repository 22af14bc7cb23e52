/*
 * Holds the view binding for one image item, bound once when PicAdapter creates the holder.
 */
package com.renvanex.readingclub.blog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.readingclub.databinding.ClubItemBlogPicsBinding

class PicHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mBinding: ClubItemBlogPicsBinding = ClubItemBlogPicsBinding.bind(itemView)
}
