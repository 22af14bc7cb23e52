/*
 * Shows the fans of the user named by the routed "ucode" extra in a list with vertical dividers.
 * The list is filled from the view model's first-page data and grows with its next-page data.
 * ARouter injection runs before super.onCreate, so ucode already holds the extra during everything
 * the base onCreate triggers. On destroy, the activity asks the view model to mark fans as read
 * and posts true on the "read_fans" bus channel.
 */
package com.renvanex.user.fans

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.R
import com.renvanex.user.UserAdapter
import com.renvanex.user.databinding.UserActivityFansListBinding
import kotlin.reflect.KClass

@Route(path = "/user/fans")
class FansListActivity :
    BaseMVPPageActivity<FansListActivity, UserActivityFansListBinding, FansListViewModel>() {

    @JvmField
    @Autowired(required = false, name = "ucode")
    var ucode = 0

    private lateinit var userAdapter: UserAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setTitle(R.string.user_fans_list_title)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = viewDataBinding.recyclerView
        userAdapter = UserAdapter(lifecycleScope)
        recyclerView.adapter = userAdapter

        val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(divider)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_fans_list

    override fun observe() {
        // A first page replaces the adapter's whole list.
        viewModel.firstPageData.observe(this) { list ->
            userAdapter.setNewInstance(list as MutableList<UserInfo>?)
        }

        // Later pages are appended after the rows already shown instead of replacing them.
        viewModel.nextPageData.observe(this) { list ->
            userAdapter.addData(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, each time the screen is destroyed.
        viewModel.setToRead()
        LiveDataBus.with("read_fans").postValue(true)
    }

    override fun getViewModelKClass(): KClass<FansListViewModel> = FansListViewModel::class
}
