/*
 * Shows the signed-in user's mark page: a profile header, a mark count and a list of bookstores.
 * The data is refreshed by viewModel.loadData(), which is called on each resume, from the location
 * callback and on pull-to-refresh when location has failed. observe() pushes each result into the
 * binding and the adapter. errorFlag and locationFlag stop repeated location callbacks from
 * reloading more than once per outcome. The shared MarkAdapter.type is set before MyClockActivity
 * opens and set back to 1 on resume.
 */
package com.renvanex.bookstore.clock

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.utils.format
import com.renvanex.base.utils.toDate
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.bookstore.LocationManager
import com.renvanex.bookstore.R
import com.renvanex.bookstore.bean.Bookstore
import com.renvanex.bookstore.databinding.BookstoreActivityClockBinding
import com.renvanex.router.providers.getUserProvider
import com.blankj.utilcode.util.ActivityUtils
import kotlin.reflect.KClass

@Route(path = "/bookstore/clock")
class ClockActivity : BaseMVPActivity<ClockActivity, BookstoreActivityClockBinding, ClockViewModel>() {

    /**
     * Set after the first failed location fix, so the failure toast and its reload happen only
     * once until a refresh clears it.
     */
    var errorFlag = false
    private lateinit var markAdapter: MarkAdapter

    override var appearanceLightStatusBars: Boolean = false

    override fun isMaterialSystemUI(): Boolean {
        return true
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.bookstore_activity_clock
    }

    override fun getViewModelKClass(): KClass<ClockViewModel> {
        return ClockViewModel::class
    }

    override fun onResume() {
        super.onResume()
        // Header clicks may set the shared type to 0 before leaving, so it is set back to 1
        // whenever this screen returns.
        MarkAdapter.type = 1
        viewModel.loadData()
    }

    override fun initView() {
        viewDataBinding.clockLayout.setOnClickListener {
            MarkAdapter.type = 0
            ActivityUtils.startActivity(MyClockActivity::class.java)
        }

        viewDataBinding.toolbar.setNavigationOnClickListener {
           finish()
        }

        initRefreshLayout()
        initRecyclerView()

        registerLoadService(viewDataBinding.root, ResponseConvertor.TYPE_OBJECT)

        viewDataBinding.nearTitleView.setOnClickListener {
            MarkAdapter.type = 1
            ActivityUtils.startActivity(MyClockActivity::class.java)
        }

    }

    /**
     * Set after the first successful fix, so later successful callbacks do not reload again.
     */
    var locationFlag = false

    private fun initRefreshLayout() {
        viewDataBinding.refreshLayout.setOnRefreshListener {
            // With location failed, reload at once. Otherwise clear both flags so the next
            // location callback, whether success or failure, triggers a reload.
            if (LocationManager.isLocationError()) {
                viewModel.loadData()
            } else {
                errorFlag = false
                locationFlag = false
            }
        }
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {
        // Ten empty Bookstore rows act as placeholders until markPageLiveData replaces them.
        val list = mutableListOf<Bookstore>()
        for (i in 1..10) {
            list.add(Bookstore())
        }
        markAdapter = MarkAdapter()
        viewDataBinding.recyclerView.adapter = markAdapter
        markAdapter.setList(list)
    }

    override fun initData() {
        val userInfo = getUserProvider().getLoginUserInfo()
        viewDataBinding.userInfo = userInfo
        viewDataBinding.executePendingBindings()

        LocationManager.startLocation {
            // A nonzero errorCode is a failure: toast and load once. Code 0 loads once on the
            // first success.
            if (!errorFlag && it.errorCode != 0) {
                ToastUtil.show("定位失败:${it.errorInfo}")
                errorFlag = true
                viewModel.loadData()
            } else if (!locationFlag && it.errorCode == 0){
                viewModel.loadData()
                locationFlag = true
            }
        }
    }

    fun finishRefresh() {
        viewDataBinding.refreshLayout.finishRefresh()
    }

    fun finishLoadMore() {
        markAdapter.loadMoreModule.loadMoreComplete()
    }

    fun setNoMoreData() {
        markAdapter.loadMoreModule.isEnableLoadMore = false
    }

    override fun observe() {
        viewModel.markPageLiveData.observe(this) {
            viewDataBinding.userInfo = it.user_info
            val time = it.user_info?.created_at?.toDate()
            // For example, a created_at that parses to a date becomes text of the form
            // "2023年05月01日加入@有间书店".
            viewDataBinding.joinTimeView.text = "${time?.format("yyyy年MM月dd日")}加入@有间书店"
            viewDataBinding.markCountView.text = it.mark_cnt.toString()
            viewDataBinding.executePendingBindings()

            markAdapter.setList(it.mark_list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates begun by startLocation in initData.
        LocationManager.stopLocation()
    }

}
