/*
 * Holds the club shown on the detail page and runs its requests through ClubDetailRepository.
 * loadData first posts the club handed over by the activity, then fetches full detail by id and
 * posts that too. A focus request updates the user's flag only on success. Goods and room id are
 * read from whatever club is current.
 */
package com.renvanex.readingclub.detail

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo

class ClubSimpleDetailViewModel :
    BaseMVPViewModel<ClubSimpleDetailActivity, ClubDetailRepository>() {
    val clubLiveData = MutableLiveData<ReadingClub>()
    /**
     * Set once in initRepository; it is 0 when the activity has no club, and that id is still
     * requested.
     */
    private var clubId = 0

    override fun initRepository() {
        repository = ClubDetailRepository()
        clubId = pageView?.club?.club_id ?: 0
    }

    override fun loadData() {
        pageView?.club?.let {
            clubLiveData.postValue(it)
        }
        launch({
            repository.requestClubDetail(clubId)
        }, onLoadSuccess = {
            if (it != null) clubLiveData.postValue(it)
        }, onLoadFailed = { msg, _ ->
            ToastUtil.show(msg)
        }, loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_VIEW)
    }

    fun focus(user: UserInfo, isFocus: Boolean, onFocused: () -> Unit) {
        launch({
            repository.focusOrganizingPeople(clubId, user.ucode ?: 0, isFocus)
        }, onLoadSuccess = {
            user.is_focus = isFocus
            onFocused()
        }, onLoadFailed = { msg, _ ->
            ToastUtil.show(msg)
        })
    }

    fun getGoods(): Goods? = clubLiveData.value.let { value ->
        if (value?.goods_info.isNullOrEmpty()) {
            null
        } else {
            // Only the first goods item is used.
            value?.goods_info?.get(0)
        }
    }

    fun getRoomId(): Int {
        return clubLiveData.value?.room_id ?: 0
    }

}
