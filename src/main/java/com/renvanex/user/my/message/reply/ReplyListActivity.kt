/*
 * Shows the paged list of comment notifications. The first page from the view model replaces the
 * adapter's contents, and each later page is appended. Whenever the screen is destroyed, it posts
 * 1 on the read_message bus channel.
 */
package com.renvanex.user.my.message.reply

import androidx.recyclerview.widget.DividerItemDecoration
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityReplyListBinding
import com.renvanex.user.my.message.CompositeNotificationAdapter
import kotlin.reflect.KClass

class ReplyListActivity : BaseMVPPageActivity<ReplyListActivity, UserActivityReplyListBinding, ReplyListViewModel>() {
    private lateinit var compositeNotificationAdapter: CompositeNotificationAdapter

    override fun getLayoutId(): Int = R.layout.user_activity_reply_list
    override fun initView() {
        setTitle("评论")

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = viewDataBinding.recyclerView
        compositeNotificationAdapter = CompositeNotificationAdapter(CompositeNotificationAdapter.ITEM_TYPE_COMMENT)
        recyclerView.adapter = compositeNotificationAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }



    /**
     * compositeNotificationAdapter is lateinit, so initRecyclerView must have run before any page
     * is delivered here, or the access throws.
     */
    override fun observe() {
        viewModel.firstPageData.observe(this) {
            // setList replaces the list, so a reloaded first page drops any pages appended
            // earlier.
            compositeNotificationAdapter.setList(it)
        }
        viewModel.nextPageData.observe(this) {
            compositeNotificationAdapter.addData(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy on every close, whether or not any page was loaded.
        LiveDataBus.with("read_message").postValue(1)
    }

    override fun getViewModelKClass(): KClass<ReplyListViewModel> = ReplyListViewModel::class

}
