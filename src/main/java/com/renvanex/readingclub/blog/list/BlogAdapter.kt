/*
 * Renders each Blog row in the list. The blog goes to the embedded content view and the binding,
 * and up to two reply previews fill the included reply layouts. The row also gets a verification
 * badge and like and comment counters. setBindReply builds each preview line as a spannable whose
 * author name can be tapped, with a tag added for replies flagged by blog_record_p_uid.
 * getVerifyTypeDrawable chooses the badge background from the user's verify code. All click
 * actions go through the one BlogClickHandler passed in.
 */
package com.renvanex.readingclub.blog.list

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.renvanex.common.utils.RuleUtil
import com.renvanex.common.view.ColorClickSpan
import com.renvanex.common.view.TagSpan
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.bean.ReplyRecord
import com.renvanex.readingclub.blog.BlogClickHandler
import com.renvanex.readingclub.databinding.ClubItemChildCommentViewBinding
import com.renvanex.readingclub.databinding.ClubItemCommentViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BlogAdapter(layoutResId: Int, private val clickHandler: BlogClickHandler) :
    BaseQuickAdapter<Blog, BaseDataBindingHolder<ClubItemCommentViewBinding>>(layoutResId, null) {

    override fun convert(holder: BaseDataBindingHolder<ClubItemCommentViewBinding>, item: Blog) {
        holder.dataBinding?.apply {
            this.blogContentView.initData(item)
            this.item = item
            this.clickHandler = this@BlogAdapter.clickHandler
            this.executePendingBindings()
            this.blogContentView.setClickHandler(this@BlogAdapter.clickHandler)

            // Holders are recycled, so both reply slots are hidden first. A row that earlier
            // showed two replies would otherwise keep stale previews, and only slots filled below
            // become visible again.
            includeReplyLayout1.root.visibility = View.GONE
            includeReplyLayout2.root.visibility = View.GONE
            // Only the first two records are shown. With five replies, indices 0 and 1 fill the
            // two slots; with one reply, only the first slot appears.
            if (!item.user_blog_record.isNullOrEmpty()) {
                val reply1: ReplyRecord = item.user_blog_record!![0]
                setBindReply(reply1, includeReplyLayout1)
                if (item.user_blog_record!!.size > 1) {
                    val reply2: ReplyRecord = item.user_blog_record!![1]
                    setBindReply(reply2, includeReplyLayout2)
                }
            }
        }
        // The badge shows only when user_info exists and isVerifyOver is true.
        with(holder.getView<View>(R.id.iconAuth)) {
            visibility =
                if (item.user_info != null && item.user_info!!.isVerifyOver) View.VISIBLE else View.GONE
        }

        with(holder.getView<View>(R.id.iconAuth)) {
            // A missing user_info or verify value becomes 0, which maps to the transparent
            // drawable.
            background =
                AppCompatResources.getDrawable(this@BlogAdapter.context, getVerifyTypeDrawable(item.user_info?.verify?: 0))
        }

        with(holder.getView<AppCompatCheckBox>(R.id.love_action_button)) {
            // If the formatted click count comes back empty, the button shows the fixed label
            // instead.
            text =
                RuleUtil.format(item.blog_click?: 0)
                    .takeIf { it.isNotEmpty() }
                    ?: "收藏"
        }
        with(holder.getView<AppCompatTextView>(R.id.comment_action_button)) {
            text =
                RuleUtil.format(item.blog_reply?: 0)
                    .takeIf { it.isNotEmpty() }
                    ?: "评论"
        }
    }

    /**
     * A null reply leaves the slot hidden, as convert set it.
     */
    private fun setBindReply(reply: ReplyRecord?, binding: ClubItemChildCommentViewBinding) {
        reply?.let {
            binding.root.visibility = View.VISIBLE
            // The line is built as the name, then the three-character tag text and a space when
            // flagged, then a full-width colon, then the reply content.
            val content =
                "${reply.user_info?.showName}${if (reply.blog_record_p_uid == true) "主理人 " else ""}：${reply.blog_record_content}"
            val spanString = SpannableString(content)
            // The clickable name span covers [0, name length). For the name "Ann" that is 0..3.
            // Tapping opens the personal home only when user_info is present.
            spanString.setSpan(
                object : ColorClickSpan(Color.parseColor("#e63774b9")) {
                    override fun onClick(widget: View) {
                        if (reply.user_info != null) {
                            clickHandler.enterPersonalHome(reply.user_info!!)
                        }
                    }
                },
                0,
                reply.user_info?.showName?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The tag span covers the three characters right after the name and leaves the space
            // outside. For "Ann" it covers 3..6, with the space at 6 and the colon at 7.
            if (reply.blog_record_p_uid == true) {
                spanString.setSpan(
                    TagSpan(
                        binding.root.context,
                        Color.parseColor("#ffff8000"),
                        Color.WHITE, 4, 2, 4, 2, 4, 0, 10, 0, 2, true
                    ),
                    reply.user_info?.showName?.length ?: 0,
                    (reply.user_info?.showName?.length ?: 0) + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // LinkMovementMethod is what lets taps reach the ClickableSpan-style onClick on the
            // name.
            binding.tvComment.movementMethod = LinkMovementMethod.getInstance()
            binding.tvComment.text = spanString
        }
    }

    @DrawableRes
    private fun getVerifyTypeDrawable(verifyType: Int): Int {
        return when (verifyType) {
            1 -> {
                R.drawable.user_icon_personal
            }

            2 -> {
                R.drawable.user_icon_company
            }

            else -> {
                R.drawable.user_transparent_drawable
            }
        }
    }

}
