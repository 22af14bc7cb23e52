/*
 * Feeds a club detail page through the sticky "club_detail" bus channel. The club the page already
 * carries is posted first, and the detail fetched from the server follows.
 */
package com.renvanex.readingclub.detail

import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.router.bean.ReadingClub

class ClubDetailViewModel : BaseMVPViewModel<ClubDetailActivity, ClubDetailRepository>() {

    private var clubId = 0

    val clubLiveData: LiveDataBus.StickLiveData<ReadingClub> by lazy {
        LiveDataBus.with<ReadingClub>("club_detail")
    }

    override fun initRepository() {
        setRepository(ClubDetailRepository())
        // requestClubDetail uses this id, so a page without a club makes the request with id 0.
        clubId = getPageView()?.club?.club_id ?: 0
    }

    override fun loadData() {
        // Shows the page's own club copy before the network result arrives.
        getPageView()?.club?.let { clubLiveData.postValue(it) }
        launch({
            getRepository().requestClubDetail(clubId)
        }, {
            // A null result posts nothing and errors are ignored, so the earlier club stays.
            it?.let { club -> clubLiveData.postStickData(club) }
        }, { _, _ -> })
    }

    fun isManager() = false
}
