/*
 * Holds a section title row's binding, created once per holder, and the adapter sets the title
 * text through mBinding.
 */
package com.renvanex.readingclub.member

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.readingclub.databinding.ClubItemMemberListTitleBinding

class MemberListTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mBinding = ClubItemMemberListTitleBinding.bind(itemView)
}
