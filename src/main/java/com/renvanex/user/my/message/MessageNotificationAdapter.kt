/*
 * Binds each MessageNotification into one data-bound row layout, then shows or hides the text,
 * link and image parts according to the item's notification type. convert sets the bound item and
 * sender, wires sender taps to the user home page, flushes the bindings, and finally picks one of
 * three setup methods. A link that carries a particular query marker forces the item to the
 * plain-text type before that choice is made.
 */
package com.renvanex.user.my.message

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.link.DynamicLink
import com.renvanex.user.R
import com.renvanex.user.bean.MessageNotification
import com.renvanex.user.bean.NotificationType
import com.renvanex.user.databinding.ItemMessageNotificationViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MessageNotificationAdapter :
    BaseQuickAdapter<MessageNotification, BaseDataBindingHolder<ItemMessageNotificationViewBinding>>(
        R.layout.item_message_notification_view
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemMessageNotificationViewBinding>,
        item: MessageNotification
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            dataBinding.item = item
            dataBinding.userInfo = item.user_info
            // Click listeners are set only when a display name exists; otherwise the name is
            // hidden and listeners from a recycled row are cleared.
            if (item.user_info == null || item.user_info?.showName.isNullOrBlank()) {
                dataBinding.nameView.visibility = View.GONE
                dataBinding.userIconImage.setOnClickListener(null)
                dataBinding.nameView.setOnClickListener(null)
            } else {
                dataBinding.nameView.visibility = View.VISIBLE

                dataBinding.userIconImage.setOnClickListener {
                    // The listener reads item.user_info again at tap time; the branch above has
                    // already checked that it is non-null and has a non-blank showName.
                    enterUserHomePage(item.user_info!!)
                }
                dataBinding.nameView.setOnClickListener {
                    enterUserHomePage(item.user_info!!)
                }
            }


            dataBinding.executePendingBindings()
            // A null link counts as no match. On a match the item object itself is changed, so the
            // TYPE_TEXT choice persists on later binds of the same object.
            val isObscodeLink = item.link?.trim()?.contains("obscode=9") == true
            if (isObscodeLink) {
                item.itemType = NotificationType.TYPE_TEXT
            }

            // Any other itemType leaves the visibility of every part untouched.
            when (item.itemType) {
                NotificationType.TYPE_TEXT -> setupTextView(dataBinding, item)
                NotificationType.TYPE_TEXT_LINK -> setupTextLinkView(dataBinding, item)
                NotificationType.TYPE_IMAGE -> setupImageView(dataBinding, item)
            }
        }
    }

    private fun enterUserHomePage(userInfo : UserInfo){
        ARouter.getInstance().build("/user/home")
            .withParcelable("userInfo", userInfo)
            .navigation()
    }
    /**
     * An image row hides the whole text block but leaves the visibility of textLinkView itself as
     * it was; the item is not read here.
     */
    private fun setupImageView(
        binding: ItemMessageNotificationViewBinding,
        item: MessageNotification
    ) {
        binding.textLayout.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
    }

    private fun setupTextView(
        binding: ItemMessageNotificationViewBinding,
        item: MessageNotification
    ) {
        binding.textLayout.visibility = View.VISIBLE
        binding.textLinkView.visibility = View.GONE
        binding.imageView.visibility = View.GONE
    }

    private fun setupTextLinkView(
        binding: ItemMessageNotificationViewBinding,
        item: MessageNotification
    ) {
        // The link part shows only for a non-null, non-empty link: a null or "" link hides it
        // while the text block stays visible.
        binding.textLinkView.visibility = if (item.link.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textLayout.visibility = View.VISIBLE
        binding.imageView.visibility = View.GONE
        binding.textLinkView.setOnClickListener {
            // Opens the link through DynamicLink with an empty first argument; a null link is
            // passed as an empty string.
            DynamicLink.open("", item.link ?: "")
        }

    }
}
