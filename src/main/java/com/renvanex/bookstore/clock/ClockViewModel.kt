/*
 * Loads the bookstore mark page for the current location through ClockRepository and hands it to
 * the ClockActivity view. loadData takes the coordinates from LocationManager and runs the
 * repository call inside launch. The result goes to markPageLiveData, and the view's refresh
 * indicator is ended on both success and failure.
 */
package com.renvanex.bookstore.clock

import androidx.lifecycle.MutableLiveData

import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.bookstore.LocationManager
import com.renvanex.bookstore.bean.Bookstore
import com.renvanex.bookstore.bean.MarkPageBean

class ClockViewModel : BaseMVPViewModel<ClockActivity, ClockRepository>() {
    val markPageLiveData: MutableLiveData<MarkPageBean> = MutableLiveData()
    val firstMarkListLiveData: MutableLiveData<List<Bookstore>?> = MutableLiveData()
    val nextMarkListLiveData: MutableLiveData<List<Bookstore>?> = MutableLiveData()
    override fun initRepository() {
        setRepository(ClockRepository())
    }

    override fun loadData() {
        loadNearBookstoreData(LocationManager.latitude, LocationManager.longitude)
    }

    /**
     * The coordinates may be null and are passed on unchanged. A null result or a null mark_list
     * counts as zero items, so both 0 items and 15 items end paging.
     */
    private fun loadNearBookstoreData(latitude: Double?, longitude: Double?) {
        launch({ repository.requestMarkPageData(latitude, longitude) },
                 {
                    markPageLiveData.postValue(it)
                    pageView?.finishRefresh()
                    // fewer than a full page of 20 means there is nothing more to load
                    if ((it?.mark_list?.size ?: 0) < 20) pageView?.setNoMoreData()
                }, { _, _ -> pageView?.finishRefresh() })
    }

}
