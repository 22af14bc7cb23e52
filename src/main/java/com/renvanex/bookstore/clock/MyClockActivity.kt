/*
 * Shows a paged, pull-to-refresh list of marks through MarkAdapter, backed by MyClockViewModel. A
 * refresh and onResume reset page to 1, and load-more increments it; each then calls loadData with
 * MarkAdapter.type. Results arrive through two LiveData observers, which replace the list when
 * page is 1 and append otherwise. finishRefresh, finishLoadMore and setNoMoreData are the hooks
 * the view model uses to end the indicators.
 */
package com.renvanex.bookstore.clock

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.bookstore.R
import com.renvanex.bookstore.databinding.ActivityMyClockBinding

import kotlin.reflect.KClass

@Route(path = "/bookstore/my_clock")
class MyClockActivity : BaseMVPActivity<MyClockActivity, ActivityMyClockBinding, MyClockViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_my_clock

    override fun getViewModelKClass(): KClass<MyClockViewModel> {
        return MyClockViewModel::class
    }
    private lateinit var markAdapter: MarkAdapter
    override fun initView() {
        super.initView()
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.page = 1
            viewModel.loadData(MarkAdapter.type)
        }
        viewDataBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.page = viewModel.page + 1
            viewModel.loadData(MarkAdapter.type)
        }
        markAdapter = MarkAdapter()
        viewDataBinding.recyclerView.adapter = markAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the screen comes back to the foreground, so the list
        // reflects data changed elsewhere.
        viewModel.page = 1
        viewModel.loadData(MarkAdapter.type)
    }

    fun finishRefresh(){
        viewDataBinding.refreshLayout.finishRefresh()
    }

    fun finishLoadMore(){
        viewDataBinding.refreshLayout.finishLoadMore()
        // Ends both the refresh layout's footer and the adapter's own load-more state, because two
        // load-more mechanisms are active.
        markAdapter.loadMoreModule.loadMoreComplete()
    }

    fun setNoMoreData(){
        // Turns off the adapter's load-more footer so no further pages are requested.
        markAdapter.loadMoreModule.isEnableLoadMore = false
    }

    override fun initToolbar() {
        super.initToolbar()
        // With type 1 the title is 附近书店; any other value gives 我的打卡.
        title = if (MarkAdapter.type == 1) "附近书店" else "我的打卡"
    }

    override fun observe() {
        viewModel.firstMarkListLiveData.observe(this){
                // The page check relies on page having been set before loadData, which all three
                // triggers do.
                if (viewModel.page == 1){
                    markAdapter.setList(it)
                }else
                    markAdapter.addData(it!!)
        }
        viewModel.markPageLiveData.observe(this){
                if (viewModel.page == 1){
                    markAdapter.setList(it)
                }else
                    markAdapter.addData(it)
        }
    }
}
