/*
 * Holds a member row's binding, created once per holder, so the adapter reaches the avatar, name
 * and more icon directly.
 */
package com.renvanex.readingclub.member

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.readingclub.databinding.ClubItemMemberListBinding

class MemberListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val mBinding = ClubItemMemberListBinding.bind(itemView)
}
