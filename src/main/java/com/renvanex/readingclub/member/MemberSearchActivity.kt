/*
 * Shows a searchable, paged list of club members who are not managers, and lets the user make a
 * member a manager or remove that role. Typing Enter, pulling to refresh or loading more all call
 * searchMemberList, which reads the page, sort order and keyword from the shared
 * MemberManagerViewModel and fills the adapter through bindData. The adapter's click callback
 * changes a member's manager status. On success it resets to the first page, re-runs the last
 * stored keyword and posts a refresh event on LiveDataBus.
 */
package com.renvanex.readingclub.member

import android.graphics.Color
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ResultStateData
import com.renvanex.base.utils.toast
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.ClubMemberResponse
import com.renvanex.readingclub.bean.MemberListData
import com.renvanex.readingclub.databinding.ClubActivityMemberSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MemberSearchActivity : BaseDataBindingActivity<ClubActivityMemberSearchBinding>() {
    
    /**
     * Holds the paging, keyword, sort and club id state that every request in this screen reads
     * and updates.
     */
    val mViewModel by viewModels<MemberManagerViewModel>()
    
    /**
     * Assigned in initView before any search can run, because bindData and searchMemberList call
     * it unguarded.
     */
    lateinit var mAdapter: MemberListAdapter
    
    companion object {
        /**
         * Intent extra key that initView reads to get the club id.
         */
        const val CLUB_ID = "clubId"
    }
    
    override fun getLayoutId() = R.layout.club_activity_member_search
    
    override fun initToolbar() {
        super.initToolbar()
        setTitle("成员搜索")
    }
    
    override fun initView() {
        viewDataBinding.includeSearch.searchBar.setBackgroundColor(Color.WHITE)
        viewDataBinding.includeSearch.searchEditText.getmEditText().hint = "搜索成员"
        viewDataBinding.includeSearch.searchEditText.getmEditText().setHintTextColor(Color.parseColor("#FFBBBBBB"))
        viewDataBinding.includeSearch.cancelButton.setOnClickListener {
            finish()
        }
        // Returns false, so the key event still reaches the EditText after Enter starts a new
        // search.
        viewDataBinding.includeSearch.searchEditText.getmEditText().setOnKeyListener { view, i, keyEvent ->
            if (i==KeyEvent.KEYCODE_ENTER){
                // A new search starts again from the first page and clears the no-more-data flag
                // so load-more works again.
                mViewModel.currentPage = MemberManagerViewModel.INIT_PAGE
                viewDataBinding.refreshLayout.setNoMoreData(false)
                searchMemberList(viewDataBinding.includeSearch.searchEditText.getmEditText().text.toString())
            }
            false
        }
        // 设置刷新加载监听
        viewDataBinding.refreshLayout.apply {
            setOnRefreshListener {
                // Pull-to-refresh reloads the first page with the current text and passes
                // needShowLoading = false, so showLoading is skipped.
                mViewModel.currentPage = MemberManagerViewModel.INIT_PAGE
                searchMemberList(
                    viewDataBinding.includeSearch.searchEditText.getmEditText().text.toString(),
                    needShowLoading = false
                )
            }
            setOnLoadMoreListener {
                // The page is raised before the request; the failure branches in searchMemberList
                // lower it again.
                mViewModel.currentPage += 1
                searchMemberList(
                    viewDataBinding.includeSearch.searchEditText.getmEditText().text.toString(),
                    needShowLoading = false
                )
            }
        }
        // 初始化RecyclerView
        mAdapter = MemberListAdapter { userInfo ->
            lifecycleScope.launch {
                // The toast wording depends on whether is_mnge was 1 before the change. A missing
                // uid is sent as 0. On success the list goes back to the first page and is
                // searched again with the stored searchKeyWords, not the current text.
                mViewModel.repository.clubSetMemberManager(
                    mViewModel.clubId,
                    userInfo.uid ?: 0,
                ).flowOn(Dispatchers.IO)
                    .onStart { ResultStateData.STARTING }
                    .catch { e ->
                        ResultStateData.ERROR(e.message.toString())
                        "${if (userInfo.is_mnge == 1) "取消" else "设置"}管理员失败".toast()
                    }.collect {
                        if (it.isSuccess()) {
                            ResultStateData.SUCCESS(it.data)
                            "${if (userInfo.is_mnge == 1) "取消" else "设置"}管理员成功".toast()
                            mViewModel.currentPage = MemberManagerViewModel.INIT_PAGE
                            viewDataBinding.refreshLayout.setNoMoreData(false)
                            searchMemberList(mViewModel.searchKeyWords)
                            LiveDataBus.with("notify_user_member_refresh")
                                .setData(true)
                        } else {
                            ResultStateData.ERROR(it.message ?: "")
                            "${if (userInfo.is_mnge == 1) "取消" else "设置"}管理员失败".toast()
                        }
                    }
            }
        }
        viewDataBinding.rvList.adapter = mAdapter
        // Defaults to 0 when the extra is missing. The adapter callback reads clubId only at click
        // time, so it sees this value even though it is set after the adapter.
        mViewModel.clubId = intent.getIntExtra(CLUB_ID, 0)
        registerLoadService(viewDataBinding.root)
    }
    
    /**
     * Default arguments are read from the ViewModel at call time. The keyword is saved first so a
     * later manager change can repeat the same search.
     */
    private fun searchMemberList(
        keyword: String? = null,
        @ClubSortType orderBy: Int = mViewModel.memberListOrderBy,
        page: Int = mViewModel.currentPage,
        needShowLoading: Boolean = true,
    ) {
        mViewModel.searchKeyWords = keyword
        lifecycleScope.launch {
            mViewModel.repository.requestClubMembersWithoutManagers(
                keyword,
                orderBy,
                page
            ).flowOn(Dispatchers.IO)
                .onStart {
                    ResultStateData.STARTING
                    if (needShowLoading) {
                        showLoading()
                    }
                }.catch { e ->
                    ResultStateData.ERROR(e.message.toString()).apply {
                        viewDataBinding.refreshLayout.finishLoadMore()
                        viewDataBinding.refreshLayout.finishRefresh()
                        // Rolls the page back only if no newer request has moved it. If loading
                        // page 3 fails while currentPage is still 3, it drops to 2, so the next
                        // load-more asks for page 3 again.
                        if (page > 1 && mViewModel.currentPage == page) mViewModel.currentPage = page - 1
                        showFailure(msg)
                    }
                }.collect {
                    if (it.isSuccess()) {
                        ResultStateData.SUCCESS(it.data).apply {
                            if (needShowLoading) {
                                showContent()
                            }
                            // 翻页时根据返回结果更新加载更多的状态
                            if (mViewModel.currentPage != 1) {
                                viewDataBinding.refreshLayout.setEnableLoadMore(true)
                                // A null list and an empty list both mean the last page was
                                // reached.
                                if (data?.list != null) {
                                    if (data?.list.isNullOrEmpty()) {
                                        //已经加载全部了
                                        viewDataBinding.refreshLayout.setNoMoreData(true)
                                    }
                                } else {
                                    viewDataBinding.refreshLayout.setNoMoreData(true)
                                }
                            }
                            viewDataBinding.refreshLayout.finishLoadMore()
                            viewDataBinding.refreshLayout.finishRefresh()
                            // Non-empty results go through bindData. An empty first page clears
                            // the list, and an empty later page leaves the shown rows as they are.
                            if (!data?.list.isNullOrEmpty()) {
                                bindData(
                                    ClubMemberResponse(
                                        null,
                                        this.data
                                    )
                                )
                            } else {
                                if (mViewModel.currentPage == 1) {
                                    mAdapter.submitList(mutableListOf())
                                }
                            }
                        }
                    } else {
                        // A response that is not a success is handled like a thrown error: both
                        // refresh indicators stop, the page is rolled back and the failure message
                        // is shown.
                        ResultStateData.ERROR(it.message ?: "").apply {
                            viewDataBinding.refreshLayout.finishLoadMore()
                            viewDataBinding.refreshLayout.finishRefresh()
                            if (page > 1 && mViewModel.currentPage == page) mViewModel.currentPage = page - 1
                            showFailure(msg)
                        }
                    }
                }
        }
    }

    
    fun bindData(data: ClubMemberResponse) {
        mViewModel.isInit = false
        // The page the response reports replaces the local counter, and it falls back to 1 when
        // the response has none.
        mViewModel.currentPage = data.members?.page ?: 1
        // 创建列表数据
        val dataList = mutableListOf<MemberListData>()
        // 添加用户列表
        if (mViewModel.currentPage == 1) {
            // Page 1 replaces the list. The member's is_puid, is_mnge and joinin_time are copied
            // onto its user, and members with no user are skipped.
            if (!data.members?.list.isNullOrEmpty()) {
                data.members?.list?.forEach { member ->
                    member.user?.let {
                        it.is_puid = member.is_puid
                        it.is_mnge = member.is_mnge
                        it.joinin_time = member.joinin_time
                        dataList.add(MemberListData.User(it))
                    }
                }
                mAdapter.submitList(dataList)
            } else {
                mAdapter.submitList(mutableListOf())
            }
        } else {
            if (!data.members?.list.isNullOrEmpty()) {
                dataList.clear()
                // Later pages copy the adapter's current rows into a new list, append the new
                // users and submit it, so earlier rows stay.
                dataList.addAll(mAdapter.currentList)
                data.members?.list?.forEach { member ->
                    member.user?.let {
                        it.is_puid = member.is_puid
                        it.is_mnge = member.is_mnge
                        it.joinin_time = member.joinin_time
                        dataList.add(MemberListData.User(it))
                    }
                }
                mAdapter.submitList(dataList)
            }
        }
        
    
    }
}
