/*
 * Loads a club's detail into plain LiveData for a fragment and lets the user follow or unfollow
 * the organizer. Both requests use the clubId read from the page view, and any error message is
 * shown as a toast.
 */
package com.renvanex.readingclub.detail

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo

class ClubFragmentDetailViewModel : BaseMVPViewModel<ClubDetailFragment, ClubDetailRepository>() {

    private var clubId = 0

    val clubLiveData: MutableLiveData<ReadingClub> = MutableLiveData()

    override fun initRepository() {
        setRepository(ClubDetailRepository())
        // Falls back to 0 when there is no page view, and both loadData and focus then send id 0.
        clubId = getPageView()?.clubId ?: 0
    }

    override fun loadData() {
        launch({
            getRepository().requestClubDetail(clubId)
        }, {
            // The result is posted only when it is not null, so any club shown before stays.
            if (it != null) clubLiveData.postValue(it)
        }, { msg, _ ->
            ToastUtil.show(msg)
        })
    }

    fun focus(user: UserInfo, isFocus: Boolean) {
        launch({
            // A user with no ucode is sent as 0. Success updates no LiveData, so the shown club
            // does not change here.
            getRepository().focusOrganizingPeople(clubId, user.ucode ?: 0, isFocus)
        }, {

        }, { msg,_ ->
            ToastUtil.show(msg)
        })
    }

    /**
     * Returns false for every club and user.
     */
    fun isManager() = false
}
