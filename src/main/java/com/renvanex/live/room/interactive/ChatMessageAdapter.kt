/*
 * Renders chat messages in a list whose up-fetch module loads older items from the top. For each
 * row it binds the message, shows or hides the time header, and then rebuilds the layout params of
 * the avatar, nickname and bubble container. The row goes on the right for the logged-in user's
 * own messages and on the left for everyone else's. Manager messages get white text and a separate
 * background. Layout and styling are set in both branches on every bind, so a recycled row never
 * keeps the other side's constraints or colours.
 */
package com.renvanex.live.room.interactive

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.renvanex.base.utils.dp
import com.renvanex.im.bean.ChatMessage
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveItemChatMessageViewBinding
import com.renvanex.router.providers.userProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ChatMessageAdapter :
    BaseQuickAdapter<ChatMessage, BaseDataBindingHolder<LiveItemChatMessageViewBinding>>(R.layout.live_item_chat_message_view), UpFetchModule {
    override fun convert(holder: BaseDataBindingHolder<LiveItemChatMessageViewBinding>, item: ChatMessage) {
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
            // 时间栏仅在需要时显示，并填入时间文本
            if (item.showTime) {
                timeView.visibility = View.VISIBLE
                // Keeps only the first 16 characters of the timestamp string; a null created_at
                // sets null text, which leaves the view empty.
                timeView.text = item.created_at?.substring(0, 16)
            } else {
                timeView.visibility = View.GONE
            }

            // 如果是自己的消息
            val contentView = this.contentView
            val user = userProvider.getLoginUserInfo()
            // With no logged-in user the left side is null, so only a message whose ucode is also
            // null would count as mine.
            val isMine = user?.ucode == item.ucode
            setMsgLayout(this, isMine)

            // 如果是商户
            if (item.isManager) {
                // 设置成白字
                contentView.setTextColor(Color.WHITE)
                contentView.setBackgroundResource(R.drawable.live_shape_item_chat_message_manager_background)
            } else {
                contentView.setTextColor(contentView.resources.getColor(R.color.textColorPrimary))
                contentView.setBackgroundResource(R.drawable.live_shape_item_chat_message_background)
            }
        }
    }

    // 设置成居左还是居右
    private fun setMsgLayout(binding: LiveItemChatMessageViewBinding, isMine: Boolean) {
        if (isMine) {
            // 那就是在右边，那需要调整：图片
            binding.imageView.layoutParams = ConstraintLayout.LayoutParams(dp(36f), dp(36f)).apply {
                topMargin = dp(16f)
                marginEnd = dp(16f)
                topToBottom = binding.timeView.id
                endToEnd = ConstraintSet.PARENT_ID
            }
            // nickname
            binding.nicknameView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = dp(8f)
                topToTop = binding.imageView.id
                endToStart = binding.imageView.id
            }
            // A width of 0dp lets the container stretch between its constraints: from the parent's
            // start, inset 64dp, to the nickname's end edge.
            binding.flContent.layoutParams = ConstraintLayout.LayoutParams(
                dp(0f),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dp(4f)
                marginStart = dp(64f)
                topToBottom = binding.nicknameView.id
                endToEnd = binding.nicknameView.id
                startToStart = ConstraintSet.PARENT_ID
            }
            // The bubble sits inside a FrameLayout, so END gravity pushes a short message to the
            // right of the stretched container.
            val contentLayoutParams = binding.contentView.layoutParams as FrameLayout.LayoutParams
            contentLayoutParams.gravity = Gravity.END
        } else {
            // 那就是在左边，那需要调整：图片
            binding.imageView.layoutParams = ConstraintLayout.LayoutParams(dp(36f), dp(36f)).apply {
                topMargin = dp(16f)
                marginStart = dp(16f)
                topToBottom = binding.timeView.id
                startToStart = ConstraintSet.PARENT_ID
            }
            // nickname
            binding.nicknameView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = dp(8f)
                topToTop = binding.imageView.id
                startToEnd = binding.imageView.id
            }
            binding.flContent.layoutParams = ConstraintLayout.LayoutParams(
                dp(0f),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dp(4f)
                marginEnd = dp(64f)
                topToBottom = binding.nicknameView.id
                startToStart = binding.nicknameView.id
                endToEnd = ConstraintSet.PARENT_ID
            }
            val contentLayoutParams = binding.contentView.layoutParams as FrameLayout.LayoutParams
            contentLayoutParams.gravity = Gravity.START
        }
        // Requests a new layout pass so the replaced params take effect on this row.
        binding.root.requestLayout()
    }
}
