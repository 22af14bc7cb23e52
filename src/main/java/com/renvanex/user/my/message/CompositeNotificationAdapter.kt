/*
 * Renders message notification rows in which the whole list shares one layout, fixed by the
 * itemType passed to the constructor rather than by each item. convert binds the row view with
 * DataBindingUtil and casts the item to the model that layout expects. A setup method then fills
 * the row and wires its clicks. Taps route through ARouter to a user's home page, a blog or
 * reading detail, or the user list screen for likes and collects.
 */
package com.renvanex.user.my.message

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.R
import com.renvanex.user.bean.GiveLikeMessageNotification
import com.renvanex.user.bean.MessageNotification
import com.renvanex.user.databinding.UserItemClubMessageViewBinding
import com.renvanex.user.databinding.UserItemCommentMessageViewBinding
import com.renvanex.user.databinding.UserItemGiveLikeMessageViewBinding
import com.renvanex.user.my.message.userlist.UserListActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * itemType decides both the layout and the cast in convert, so items must match it: SIMPLE expects
 * MessageNotification, and the other three expect GiveLikeMessageNotification.
 */
class CompositeNotificationAdapter(private val itemType: Int = ITEM_TYPE_SIMPLE) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    companion object {
        const val ITEM_TYPE_SIMPLE = 0
        const val ITEM_TYPE_GIVE_LIKE = 1
        const val ITEM_TYPE_COMMENT = 2
        const val ITEM_TYPE_COLLECT = 3
    }

    init {
        addItemType(ITEM_TYPE_SIMPLE, R.layout.user_item_club_message_view)
        addItemType(ITEM_TYPE_GIVE_LIKE, R.layout.user_item_give_like_message_view)
        addItemType(ITEM_TYPE_COMMENT, R.layout.user_item_comment_message_view)
        // Collect rows reuse the give-like layout, and only the action and the user-list title
        // differ.
        addItemType(ITEM_TYPE_COLLECT, R.layout.user_item_give_like_message_view)
    }

    /**
     * Every position returns the constructor's type, so each item's own MultiItemEntity type is
     * ignored when a layout is chosen.
     */
    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (itemType) {
            ITEM_TYPE_SIMPLE -> {
                // bind may return null; each setup method then skips its view work.
                val dataBinding = DataBindingUtil.bind<UserItemClubMessageViewBinding>(holder.itemView)
                setupSimpleView(dataBinding, item as MessageNotification)
            }
            ITEM_TYPE_GIVE_LIKE -> {
                //点赞
                val dataBinding = DataBindingUtil.bind<UserItemGiveLikeMessageViewBinding>(holder.itemView)
                setupGiveLikeView(dataBinding, item as GiveLikeMessageNotification, UserListActivity.ACTION_GIVE_LIKE)
            }
            ITEM_TYPE_COMMENT -> {
                //评论
                val dataBinding = DataBindingUtil.bind<UserItemCommentMessageViewBinding>(holder.itemView)
                setupCommentView(dataBinding, item as GiveLikeMessageNotification)
            }
            ITEM_TYPE_COLLECT -> {
                //收藏
                val dataBinding = DataBindingUtil.bind<UserItemGiveLikeMessageViewBinding>(holder.itemView)
                setupGiveLikeView(dataBinding, item as GiveLikeMessageNotification, UserListActivity.ACTION_COLLECT)
            }
        }
    }

    /**
     * 系统通知
     */
    private fun setupSimpleView(
        bind: UserItemClubMessageViewBinding?,
        item: MessageNotification
    ) {
        bind?.let {
            it.item = item
            it.executePendingBindings()
            it.swipeLayout.setSwipeEnable(true)
            // A null msg_dot is shown as zero.
            it.dotView.setMessageNumber(item.msg_dot ?:0)

            // title is force-unwrapped, so a simple row needs a non-null title. The official icon
            // shows when the title contains either notice keyword, and is set to GONE otherwise so
            // a recycled row does not keep it.
            if (item.title!!.contains("官方通知") || item.title!!.contains("系统通知")) {
                it.userOfficialIcon.visibility = View.VISIBLE
            } else {
                it.userOfficialIcon.visibility = View.GONE
            }

        }
    }

    /**
     * 评论消息通知
     */
    private fun setupCommentView(
        bind: UserItemCommentMessageViewBinding?,
        item: GiveLikeMessageNotification
    ) {
        // A row without at least one user is left unbound; only the first user is shown and made
        // clickable.
        if (item.userInfoList.isNullOrEmpty())
            return
        val userInfo = item.userInfoList!![0]
        bind?.let {
            bind.item = item.clickInfo
            bind.userInfo = userInfo

            bind.userIconImage.setOnClickListener {
                enterUserHomePage(userInfo)

            }
            bind.nicknameView.setOnClickListener {
                enterUserHomePage(userInfo)

            }

            bind.executePendingBindings()

            bind.originalLayout.setOnClickListener {
                enterDetail(item.clickInfo!!)
            }
        }

    }

    /**
     * 点赞消息通知
     */
    private fun setupGiveLikeView(
        bind: UserItemGiveLikeMessageViewBinding?,
        item: GiveLikeMessageNotification,
        action: Int
    ) {

        // A row with no clickInfo is left unbound, because both the header binding and the detail
        // tap need it.
        if (item.clickInfo == null)
            return
        val clickInfo = item.clickInfo!!
        bind?.let {
            bind.item = clickInfo

            bind.executePendingBindings()
            val userRecyclerView = bind.userRecyclerView
            // setupUserRecyclerView returns early on a null or empty list and leaves the
            // RecyclerView as it was.
            setupUserRecyclerView(userRecyclerView, item.userInfoList)
            val count = clickInfo.user_info_cnt ?:0
            // The button appears only for more than eight users: user_info_cnt 9 shows it and 8
            // hides it, and a null count is treated as zero.
            bind.moreImageButton.visibility = if (count <= 8) View.GONE else View.VISIBLE
            bind.moreImageButton.setOnClickListener {
                // The title follows the adapter's itemType, not action, so a COLLECT adapter with
                // count 12 gives "12人收藏", and a GIVE_LIKE adapter gives "12人点赞".
                val title = if (itemType == ITEM_TYPE_GIVE_LIKE) "${count}人点赞" else "${count}人收藏"
                ARouter.getInstance().build("/message/userlist")
                    .withParcelable("messageNotification", clickInfo)
                    .withString("title", title)
                        .withInt("action", action)
                    .navigation()

            }
            bind.originalLayout.setOnClickListener {
                enterDetail(clickInfo)
            }

        }

    }

    private fun enterDetail(clickInfo: MessageNotification) {
        // A click_type of 0 opens blog detail, passing id as clubId and blog_id as blogId. Any
        // other value, null included, opens reading detail with id as readingId. Missing ids are
        // sent as 0.
        if (clickInfo.click_type == 0) {
            ARouter.getInstance().build("/blog/detail")
                .withInt("clubId", clickInfo.id ?:0)
                .withInt("blogId", clickInfo.blog_id ?:0)
                .navigation()
        } else {
            ARouter.getInstance().build("/reading/detail")
                .withInt("readingId", clickInfo.id ?:0)
                .navigation()

        }

    }

    private fun setupUserRecyclerView(recyclerView: RecyclerView, userInfoList: List<UserInfo>?) {
        if (userInfoList.isNullOrEmpty())
            return
        // A new UserIconAdapter is created on every bind and replaces the previous one; tapping an
        // avatar opens that user's home page.
        val adapter = UserIconAdapter()
        recyclerView.adapter = adapter
        adapter.setList(userInfoList)
        adapter.setOnItemClickListener { _, _, position ->
            val userInfo = adapter.getItem(position)
            enterUserHomePage(userInfo)
        }
    }

    private fun enterUserHomePage(userInfo: UserInfo) {
        // The whole UserInfo is passed as a Parcelable under the userInfo key.
        ARouter.getInstance().build("/user/home")
            .withParcelable("userInfo", userInfo)
            .navigation()
    }

}
