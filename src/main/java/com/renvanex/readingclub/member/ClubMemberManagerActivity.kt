/*
 * Shows a club's members to an administrator, page by page, in a refresh layout with
 * pull-to-refresh and load-more. Every reload path (sort choice, pull-to-refresh, bus event,
 * successful manager change) sets the view model's currentPage to INIT_PAGE and calls requestData.
 * requestData collects the repository flow and hands each successful response to bindData.
 * bindData builds page 1 as a fresh adapter with a managers section and a members section, and
 * appends users to the adapter's current list for later pages. clubId must be injected from the
 * intent before initView copies it into the view model.
 */
package com.renvanex.readingclub.member

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ResultStateData
import com.renvanex.base.utils.dp
import com.renvanex.base.utils.toast
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.network.AppManager
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.ClubMemberResponse
import com.renvanex.readingclub.bean.MemberListData
import com.renvanex.readingclub.databinding.ClubActivityMemberManagerBinding
import com.renvanex.router.providers.getUserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * 成员管理 管理员
 */
@Route(path = "/member/manager")
class ClubMemberManagerActivity :BaseDataBindingActivity<ClubActivityMemberManagerBinding>(){

    /**
     * Set by the ARouter injector from the "clubId" intent extra; it stays 0 when the extra is
     * missing.
     */
    @JvmField
    var clubId: Int = 0

    private val mViewModel: MemberManagerViewModel by viewModels()

    override fun getLayoutId(): Int  = R.layout.club_activity_member_manager


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so clubId already holds the intent value when the
        // base class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("成员管理")
        setRightImageButtonEnable(
            true,
            ContextCompat.getDrawable(
                this,
                R.mipmap.club_ic_order_by
            )
        )
        // Choosing a sort type stores it and reloads from the first page.
        rightImageButton.setOnClickListener {
            //排序
            MemberOrderSelectPopWindow(this,{type ->
                mViewModel.memberListOrderBy = type
                mViewModel.currentPage = MemberManagerViewModel.INIT_PAGE
                // Clears the no-more-data state that an earlier empty page may have set; without
                // this, load-more would stay blocked after re-sorting.
                viewDataBinding.refreshLayout.setNoMoreData(false)
                requestData()
            }).
            showAsDropDown(rightImageButton,0,5f.dp())


        }
    }

    override fun initView() {

        // The search screen gets the club id from the view model, which is only filled once
        // initView has run.
        viewDataBinding.layoutSearch.setOnClickListener {
            startActivity(Intent(this,MemberSearchActivity::class.java).apply {
                putExtra("clubId",mViewModel.clubId)
            })
        }

        viewDataBinding.refreshLayout.setOnRefreshListener {
            mViewModel.currentPage = MemberManagerViewModel.INIT_PAGE
            requestData()
        }
        viewDataBinding.refreshLayout.setOnLoadMoreListener {
            // This is only the requested page; bindData replaces currentPage with the page number
            // the server returns.
            mViewModel.currentPage = mViewModel.currentPage +1
            requestData()
        }
        // The search launch and the manager calls below read clubId from the view model, not from
        // this field.
        mViewModel.clubId = clubId
        registerLoadService(this.viewDataBinding.root)
        requestData()

        // A true value on this bus key reloads from the first page; false is ignored.
        LiveDataBus.with("notify_user_member_refresh").observeStick(this, {it ->
            if(it as Boolean){
                mViewModel.currentPage = MemberManagerViewModel.INIT_PAGE
                viewDataBinding.refreshLayout.setNoMoreData(false)
                requestData()
            }
        })
    }

    override fun requestData() {
        // The repository flow runs on IO, and collection resumes on the main thread, so the view
        // updates here need no thread switch.
        lifecycleScope.launch {
            mViewModel.repository.requestClubMembers(
                orderBy = mViewModel.memberListOrderBy,
                page = mViewModel.currentPage
            ).flowOn(Dispatchers.IO)
                .onStart {
                    // isInit stays true until the first response is bound, so only the first load
                    // shows the full loading view; refresh and load-more rely on the layout's own
                    // indicators.
                    if(mViewModel.isInit){
                        //初始化加载数据，显示加载动画
                        showLoading()
                    }
                }
                .catch {
                    // A null exception message becomes the text "null" through toString.
                    val error = ResultStateData.ERROR(it.message.toString())
                    // Both finish calls run because either a refresh or a load-more may be in
                    // progress.
                    viewDataBinding.refreshLayout.finishLoadMore()
                    viewDataBinding.refreshLayout.finishRefresh()
                    showFailure(error.msg)
                }.collect {
                if(it.isSuccess()){
                    val data = ResultStateData.SUCCESS(it.data)
                    showContent()

                    viewDataBinding.refreshLayout.setEnableLoadMore(true)

                    val responseData = data.data
                    // An empty or missing page list marks the end, e.g. page 3 with zero members
                    // stops further load-more; bindData still runs for it.
                    if(responseData?.members?.list.isNullOrEmpty()){
                        viewDataBinding.refreshLayout.setNoMoreData(true)
                    }
                    viewDataBinding.refreshLayout.finishLoadMore()
                    viewDataBinding.refreshLayout.finishRefresh()
                    responseData?.let { bindData(it) }
                }else{
                    val error = ResultStateData.ERROR(it.message ?: "")
                    viewDataBinding.refreshLayout.finishLoadMore()
                    viewDataBinding.refreshLayout.finishRefresh()
                    showFailure(error.msg)
                }
            }
        }
    }

    private fun bindData(data:ClubMemberResponse){
        // Cleared here so that later requests skip the full loading view.
        mViewModel.isInit = false
        // The page checks below use the page the server reports, not the page that was requested.
        data.members?.let { mViewModel.currentPage = it.page }

        val list = mutableListOf<MemberListData>()

        val managers = data.managers
        // Managers are shown only on page 1 so appended pages do not repeat that section.
        if(!managers.isNullOrEmpty() && mViewModel.currentPage == 1){
            list.add(MemberListData.Title("主理人、管理员"))
            for (manager in managers){
                list.add(MemberListData.User(manager))
            }
        }

        if(!data.members?.list.isNullOrEmpty()){
            if(mViewModel.currentPage == 1){
                list.add(MemberListData.Title("成员"))

                // Membership fields are copied from each entry onto its user because the toggle
                // callback reads is_mnge and is_puid from that user; entries without a user are
                // skipped.
                for (memberListData in data.members!!.list!!){
                     memberListData.user?.apply {
                        this.is_puid = memberListData.is_puid
                        this.is_mnge = memberListData.is_mnge
                        this.joinin_time = memberListData.joinin_time
                        list.add(MemberListData.User(this))
                    }

                }


                // Page 1 always gets a new adapter, which drops every row from earlier loads.
                val adapter = MemberListAdapter{userInfo->
                        lifecycleScope.launch {
                            // A null uid is sent as 0.
                            mViewModel.repository.clubSetMemberManager(
                                mViewModel.clubId,userInfo.uid ?: 0
                            ).flowOn(Dispatchers.IO)
                                .onStart {
                                }
                                .catch {
                                    val error = ResultStateData.ERROR(it.message.toString())
                                    // The fallback text depends on is_mnge: 1 means removing the
                                    // manager role, any other value means granting it.
                                    if(error.msg.isNullOrEmpty()){
                                        "${ if(userInfo.is_mnge == 1){"取消"}else{"设置"} }管理员失败".toast()
                                    }else{
                                        error.msg.toast()
                                    }
                                }.collect {
                                    if(it.isSuccess()){
                                       val data = ResultStateData.SUCCESS(it.data)

                                        // Demoting a manager who is not the puid user, and who is
                                        // the logged-in account, sends the app home and clears the
                                        // activities in between.
                                        if(userInfo.is_mnge == 1 && userInfo.is_puid != 1){
                                            val login_uid =  getUserProvider().getLoginUserInfo()?.uid
                                            login_uid?.let {
                                                //取消的是当前登录账户自己的管理员身份

                                                if(it == (userInfo.uid ?: 0)){
                                                    //返回主页， 清除中间所有activity
                                                    AppManager.returnHomeAndClearMiddleActivity()
                                                }

                                            }

                                        }
                                        "${ if(userInfo.is_mnge == 1){"取消"}else{"设置"} }管理员成功".toast()
                                        // Reloads from page 1 so the changed role shows in the
                                        // managers section.
                                        mViewModel.currentPage = MemberManagerViewModel.INIT_PAGE
                                        viewDataBinding.refreshLayout.setNoMoreData(false)
                                        requestData()
                                    }else{
                                        val error = ResultStateData.ERROR(it.message ?: "")
                                        if(error.msg.isNullOrEmpty()){
                                            "${ if(userInfo.is_mnge == 1){"取消"}else{"设置"} }管理员失败".toast()
                                        }else{
                                            error.msg.toast()
                                        }
                                    }

                                }
                        }

                }.also {
                    viewDataBinding.rvList.adapter = it
                    it.submitList(list)
                }


            }else{
                //加载更多：在当前列表后追加本页成员
                val adapter = viewDataBinding.rvList.adapter as MemberListAdapter

                // The list is rebuilt as a copy of currentList plus the new users, because
                // submitList ignores the list instance it already holds.
                list.clear()
                list.addAll(adapter.currentList)
                for (memberListData in data.members!!.list!!){
                    memberListData.user?.apply {
                        this.is_puid = memberListData.is_puid
                        this.is_mnge = memberListData.is_mnge
                        this.joinin_time = memberListData.joinin_time
                        list.add(MemberListData.User(this))
                    }
                }
                adapter.submitList(list)
            }
        }else if(mViewModel.currentPage == 1){
            // Page 1 with no members still replaces the adapter, showing only the managers section
            // or nothing.
            MemberListAdapter{userInfo->
                lifecycleScope.launch {
                    mViewModel.repository.clubSetMemberManager(
                        mViewModel.clubId,userInfo.uid ?: 0
                    ).flowOn(Dispatchers.IO)
                        .onStart {
                        }
                        .catch {
                            // In this branch every failure shows the generic failure text and
                            // never the server message.
                            val error = ResultStateData.ERROR(it.message.toString())
                            "${ if(userInfo.is_mnge == 1){"取消"}else{"设置"} }管理员失败".toast()
                        }.collect {
                            if(it.isSuccess()){
                                val data = ResultStateData.SUCCESS(it.data)

                                if(userInfo.is_mnge == 1 && userInfo.is_puid != 1){
                                    val login_uid =  getUserProvider().getLoginUserInfo()?.uid
                                    login_uid?.let {
                                        //取消的是当前登录账户自己的管理员身份

                                        if(it == (userInfo.uid ?: 0)){
                                            //返回主页， 清除中间所有activity
                                            AppManager.returnHomeAndClearMiddleActivity()
                                        }

                                    }

                                }
                                "${ if(userInfo.is_mnge == 1){"取消"}else{"设置"} }管理员成功".toast()
                                // Same reload as after a change on the populated list.
                                mViewModel.currentPage = MemberManagerViewModel.INIT_PAGE
                                viewDataBinding.refreshLayout.setNoMoreData(false)
                                requestData()
                            }else{
                                val error = ResultStateData.ERROR(it.message ?: "")
                                "${ if(userInfo.is_mnge == 1){"取消"}else{"设置"} }管理员失败".toast()
                            }

                        }
                }
            }.also {
                viewDataBinding.rvList.adapter = it
                it.submitList(list)
            }
        }
    }
}
