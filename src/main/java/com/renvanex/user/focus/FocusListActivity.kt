/*
 * Shows a paged list of users followed by the user whose ucode arrives through the route. The code
 * that copies ucode from the intent runs before super.onCreate, and the view model later reads
 * ucode to build its repository. Observed first-page data replaces the adapter's list, and
 * next-page data is appended to it.
 */
package com.renvanex.user.focus

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.R
import com.renvanex.user.UserAdapter
import com.renvanex.user.databinding.UserActivityFocusListBinding

@Route(path = "/user/focus")
class FocusListActivity : BaseMVPPageActivity<FocusListActivity, UserActivityFocusListBinding, FocusListViewModel>() {

    private lateinit var userAdapter: UserAdapter

    @Autowired(name = "ucode")
    @JvmField
    var ucode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that ucode is set before the base activity's setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setTitle(R.string.user_focus_list_title)
        initRecyclerView()
    }

    /**
     * Assigns the lateinit userAdapter; observe uses it, so observing before this runs would
     * throw.
     */
    private fun initRecyclerView() {
        viewDataBinding.recyclerView.apply {
            userAdapter = UserAdapter(lifecycleScope)
            adapter = userAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_focus_list
    }

    override fun observe() {
        viewModel.getFirstPageData().observe(this) {
            // The cast turns the observed page into the mutable list that setNewInstance takes.
            userAdapter.setNewInstance(it as MutableList<UserInfo>?)
        }
        viewModel.getNextPageData().observe(this) {
            userAdapter.addData(it)
        }
    }

    override fun getViewModelKClass() = FocusListViewModel::class
}
