/*
 * Shows a paged list of notifications for either one club or the official channel, chosen by which
 * id arrives as a route extra. onCreate injects the extras, then the base class runs its creation
 * work. observe then feeds the first page and every later page into one adapter.
 */
package com.renvanex.user.my.message.list

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.user.R
import com.renvanex.user.databinding.ActivityNotificationListBinding
import com.renvanex.user.my.message.MessageNotificationAdapter

// 目前该 Activity 的展示总共分2种。
// 一种是俱乐部消息；另一种是官方消息。
@Route(path = "/message/notification")
class NotificationListActivity :
    BaseMVPPageActivity<NotificationListActivity, ActivityNotificationListBinding, NotificationListViewModel>() {

    @JvmField
    var officialId: Int = -1
    @JvmField
    var clubId: Int = -1
    @JvmField
    var title: String? = null

    private lateinit var mAdapter: MessageNotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that officialId, clubId and title are already set when the
        // base class starts its creation work.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.activity_notification_list
    override fun getViewModelKClass() = NotificationListViewModel::class

    override fun initView() {
        setTitle(title)
        mAdapter = MessageNotificationAdapter()
        getViewDataBinding().recyclerView.adapter = mAdapter
    }

    override fun observe() {
        // 监听下列加载数据的过程。
        // 1. 初次加载数据
        // 2. 加载下一页数据
        viewModel.getFirstPageData().observe(this) {
            // setList replaces the list with the first page, while addData below appends each
            // later page after the rows already shown.
            mAdapter.setList(it)
        }
        viewModel.getNextPageData().observe(this) { notifications ->
            mAdapter.addData(notifications)
        }
    }
}
