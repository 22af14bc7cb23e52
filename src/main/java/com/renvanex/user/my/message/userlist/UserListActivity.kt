/*
 * Shows a paged list of users, opened through ARouter at /message/userlist with extras for the
 * notification, title and action. onCreate injects those extras into the fields. initView sets the
 * title and builds the adapter. observe replaces the list with the first page and appends each
 * later page.
 */
package com.renvanex.user.my.message.userlist

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.R
import com.renvanex.user.UserAdapter
import com.renvanex.user.bean.MessageNotification
import com.renvanex.user.databinding.UserActivityUserListBinding
import kotlin.reflect.KClass

@Route(path = "/message/userlist")
class UserListActivity : BaseMVPPageActivity<UserListActivity, UserActivityUserListBinding, UserListViewModel>() {

    @JvmField
    var messageNotification: MessageNotification? = null

    @JvmField
    var title: String? = null

    /**
     * Stays ACTION_GIVE_LIKE (0) when the intent carries no action extra.
     */
    @JvmField
    var action: Int = ACTION_GIVE_LIKE

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the extras are already in these fields when any
        // base setup reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    private lateinit var userAdapter: UserAdapter

    override fun getLayoutId(): Int = R.layout.user_activity_user_list

    override fun initView() {
        setTitle(title)
        initRecyclerView()
    }

    override fun getViewModelKClass(): KClass<UserListViewModel> = UserListViewModel::class


    private fun initRecyclerView() {
        val recyclerView = viewDataBinding.recyclerView
        // The adapter is given the activity's lifecycleScope, so any coroutines it launches are
        // tied to this screen's lifecycle.
        userAdapter = UserAdapter(lifecycleScope = lifecycleScope)
        recyclerView.adapter = userAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
    }

    override fun observe() {
        viewModel.firstPageData.observe(this) {
            // The cast lets setNewInstance accept the first page as a MutableList<UserInfo>.
            userAdapter.setNewInstance(it as MutableList<UserInfo>?)
        }
        viewModel.nextPageData.observe(this) {
            userAdapter.addData(it)
        }
    }

    /**
     * The possible values of action: 0 for likes and 1 for collects.
     */
    companion object {
        const val ACTION_GIVE_LIKE = 0
        const val ACTION_COLLECT = 1
    }
}
