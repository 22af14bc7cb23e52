/*
 * Backs the user's "my" page: it loads the profile and badge counts from MyRepository, the base
 * page view model's ReadingClub items, and a short live-calendar preview. loadData fetches the
 * home data before delegating to the base class, and refresh reloads the preview before the base
 * refresh. The profile lives on the sticky "userInfo" bus channel and is written back to the user
 * provider so the stored login user matches it.
 */
package com.renvanex.user.my

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.UserProvider
import com.renvanex.user.my.calendar.LiveCalendarRepository

class MyViewModel : BasePageViewModel<MyFragment, ReadingClub, MyRepository>() {

    /**
     * Sticky channel, so observers that subscribe later still receive the last profile value.
     */
    val userInfoLiveData: LiveDataBus.StickLiveData<UserInfo> by lazy {
        LiveDataBus.with<UserInfo>("userInfo")
    }

    val liveListLiveData: MutableLiveData<List<LiveBean>> = MutableLiveData()

    private val userProvider: UserProvider by lazy {
        ARouter.getInstance().build("/provider/user").navigation() as UserProvider
    }

    private val liveCalendarRepository: LiveCalendarRepository = LiveCalendarRepository()

    override fun initRepository() {
        setRepository(MyRepository())
        // The preview asks for only three entries per page, so hasNextPage tells the page whether
        // more exist beyond those shown.
        liveCalendarRepository.setPageSize(3)
    }

    private fun loadDefaultUserInfo() {
        val loginUserInfo = userProvider.getLoginUserInfo()
        loginUserInfo?.let {
            userInfoLiveData.value = it
        }
    }

    override fun loadData() {
        loadUserInfoData()
        super.loadData()
    }

    fun loadUserInfoData() {
        // Cached login info is shown only when the channel is still empty, and the network result
        // below then overwrites it.
        if (userInfoLiveData.value == null) {
            loadDefaultUserInfo()
        }
        launch({
            repository.requestUserHomeData()
        }, {
            it?.let {
                //更新用户信息
                userInfoLiveData.value = it.user_info
                //订单消息
                pageView?.updateOrderNumber(it.center_dot["order_dot"] ?: 0)
                //信息消息
                pageView?.updateMessageNumber(it.center_dot["msg_dot"] ?: 0)
                // Merges the fresh fields into the stored login object when one exists; otherwise
                // the server's user info becomes the stored login user.
                val loginUserInfo = userProvider.getLoginUserInfo()
                loginUserInfo?.copyField(it.user_info)
                userProvider.setLoginUserInfo(loginUserInfo ?: it.user_info)
            }

        })
    }

    override fun refresh() {
        loadLiveCalendarData()
        super.refresh()
    }

    fun loadLiveCalendarData() {
        launch({ liveCalendarRepository.refresh() }, { liveBeanPageData ->
            liveBeanPageData?.let {
                // The count is updated only for a non-empty list, while an empty or failed result
                // still posts an empty list below.
                if (!it.list.isNullOrEmpty()) {
                    pageView?.updateLiveCount(
                        it.total,
                        liveCalendarRepository.hasNextPage()
                    )
                }
            }
            liveListLiveData.postValue(liveBeanPageData?.list ?: emptyList())
        })
    }
}
