/*
 * Shows a club's member list as section title rows and member rows, picking the row type by
 * whether each MemberListData item is a Title or a User. getItemViewType maps each item to the
 * shared type constants, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the item back to the type its holder expects. A member row shows the avatar and the
 * nickname, followed by owner and manager tags drawn as spans. Tapping the row opens the user home
 * route with the UserInfo. Tapping the more icon opens MemberEditDialog, whose confirmed action
 * passes the same UserInfo to onClickUserSetting.
 */
package com.renvanex.readingclub.member

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.common.view.TagSpan
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.MemberListData
import com.renvanex.router.bean.UserInfo
import com.bumptech.glide.Glide

class MemberListAdapter(private val onClickUserSetting: (UserInfo) -> Unit) :
    ListAdapter<MemberListData, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<MemberListData>() {

        /**
         * Identity is full equality, so a member whose fields change is treated as removed and
         * reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: MemberListData, newItem: MemberListData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MemberListData, newItem: MemberListData): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MEMBER_LIST_TYPE_TITLE -> MemberListTitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.club_item_member_list_title, parent, false)
            )

            else -> MemberListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.club_item_member_list, parent, false)
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberListTitleViewHolder -> {
                // The cast holds because a title holder is created only for the Title view type.
                // The position is read from the holder instead of the parameter.
                val title = getItem(holder.absoluteAdapterPosition) as MemberListData.Title
                holder.mBinding.tvItemTitle.text = title.title
            }

            is MemberListViewHolder -> {
                val user = getItem(holder.absoluteAdapterPosition) as MemberListData.User
                holder.mBinding.ivMore.setOnClickListener {
                    // A new dialog is built on every tap with this row's user. The item view's
                    // context must be a FragmentActivity for the cast to succeed.
                    MemberEditDialog(user.userInfo) {
                        onClickUserSetting(user.userInfo)
                    }.show(
                        (holder.itemView.context as FragmentActivity).supportFragmentManager,
                        "MemberEditDialog"
                    )
                }
                holder.mBinding.root.setOnClickListener {
                    ARouter.getInstance().build("/user/home")
                        .withParcelable("userInfo", user.userInfo).navigation()
                }
                // Each tag label is three characters appended after the nickname, and the span
                // offsets below rely on that. For nickname "Ann" with both flags the text is 9
                // characters long, the owner tag spans 3 to 6 and the manager tag spans 6 to 9.
                val tagString = StringBuffer(user.userInfo.nickname ?: "")
                if (user.userInfo.is_puid == 1) {
                    tagString.append("主理人")
                }
                if (user.userInfo.is_mnge == 1) {
                    tagString.append("管理员")
                }
                val spannableString = SpannableString(tagString.toString())
                // Records whether the owner tag took the first slot, so the manager tag shifts
                // three characters to the right. With only the manager flag, the manager tag
                // starts right after the nickname.
                var hasOwnerTag = false
                if (user.userInfo.is_puid == 1) {
                    hasOwnerTag = true
                    spannableString.setSpan(
                        TagSpan(
                            holder.itemView.context,
                            Color.parseColor("#E2DCF1"),
                            Color.parseColor("#9E8CCF"),
                            6, 2, 6, 2, 6, 0, 10, 0, 2, true
                        ),
                        (user.userInfo.nickname ?: "").length,
                        (user.userInfo.nickname ?: "").length + 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (user.userInfo.is_mnge == 1) {
                    spannableString.setSpan(
                        TagSpan(
                            holder.itemView.context,
                            Color.parseColor("#A8D8FF"),
                            Color.WHITE,
                            6, 2, 6, 2, 6, 0, 10, 0, 2, true
                        ),
                        if (hasOwnerTag) (user.userInfo.nickname ?: "").length + 3 else (user.userInfo.nickname
                            ?: "").length,
                        if (hasOwnerTag) (user.userInfo.nickname ?: "").length + 6 else (user.userInfo.nickname
                            ?: "").length + 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.mBinding.tvName.text = spannableString
                Glide.with(holder.itemView).load(user.userInfo.avatar).into(holder.mBinding.ivHeader)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is MemberListData.Title) MEMBER_LIST_TYPE_TITLE else MEMBER_LIST_TYPE_USER_INFO
    }

}
