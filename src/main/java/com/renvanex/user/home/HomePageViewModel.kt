/*
 * Drives the user home screen. initRepository takes ucode from the view's userInfo. loadData then
 * posts that profile at once, refreshes it from the server and starts the reading-club list. Each
 * club load advances the shared Page before its request, so repeated loadMoreReadingClubList calls
 * move forward through pages of 15. Results reach the view through LiveData and through footer and
 * empty-state calls.
 */
package com.renvanex.user.home

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.network.page.Page
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.userProvider
import com.renvanex.user.UserRepository

class HomePageViewModel :
    BaseMVPViewModel<UserHomeActivity, HomePageRepository>() {

    /**
     * This stays 0 when the view has no userInfo. It is set only in initRepository, so that method
     * must run before any request.
     */
    private var ucode = 0
    val userInfoLiveData = MutableLiveData<UserInfo>()

    // 读书会列表
    val readingClubListLiveData = MutableLiveData<List<ReadingClub>>()
    private val readingClubPage = Page(size = 15)

    private val userRepository by lazy { UserRepository() }

    override fun initRepository() {
        repository = HomePageRepository()
        ucode = pageView?.userInfo?.ucode ?: 0
    }

    override fun loadData() {
        pageView?.userInfo?.let {
            userInfoLiveData.postValue(it)
        }
        requestUserInfo()
    }

    private fun requestUserInfo() {
        launch({
            repository.requestUserInfo(ucode)
        }, onLoadSuccess = {
            it?.run {
                userInfoLiveData.postValue(user_info)
            }
        })
        loadMoreReadingClubList()
    }

    fun loadMoreReadingClubList() {
        readingClubPage.nextPage()
        launch({
            repository.loadReadingClubList(ucode, readingClubPage)
        }, onLoadSuccess = {
            var hasNext = false
            var isEmpty = true
            it?.run {
                readingClubPage.updateTotal(total)
                if (!it.list.isNullOrEmpty()) {
                    // Each post holds only the current page's clubs, not the list accumulated so
                    // far.
                    readingClubListLiveData.postValue(it.list!!)
                    isEmpty = false
                }
                if (readingClubPage.hasNextPage()) {
                    hasNext = true
                }
            }
            if (isEmpty && readingClubPage.page == 1) {
                pageView?.showEmptyReadingClub()
            }
            if (hasNext) {
                pageView?.showReadingClubFooterView()
            } else {
                pageView?.hideReadingClubFooterView()
            }

        })
    }

    fun isCurrentLoginUser(): Boolean {
        val loginUserInfo = userProvider.getLoginUserInfo()
        // This returns false when nobody is logged in, because a null ucode never equals an Int.
        return loginUserInfo?.ucode == ucode
    }

    fun setFocus(checked: Boolean) {
        launch({
            userRepository.focus(ucode, checked)
        })
    }
}
