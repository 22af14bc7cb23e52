/*
 * Drives a bookstore list screen, loading one page of stores per call into one of two LiveData
 * streams chosen by type. Both requests read the shared page field, which this class never
 * advances, so callers must set it before calling loadData. Each response stops the page view's
 * refresh and load-more indicators, and a page shorter than 20 items marks the list as ended.
 */
package com.renvanex.bookstore.clock

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.bookstore.bean.Bookstore

class MyClockViewModel : BaseMVPViewModel<MyClockActivity, ClockRepository>() {
    //打卡门店分页数据
    val markPageLiveData = MutableLiveData<List<Bookstore>>()
    //第一次获取收藏的门店列表
    val firstMarkListLiveData =  MutableLiveData<List<Bookstore>>()

    var page = 1

    override fun initRepository() {
        repository = ClockRepository()
    }

    fun loadData(type: Int){
        if (type == 1) {
            loadNearBookstoreData(page)
        }else {
            requestUserMarkShops()
        }
    }

    private fun requestUserMarkShops() {
        launch({
            repository.requestUserMarkShops(page)
        }, {
            pageView?.finishRefresh()
            pageView?.finishLoadMore()
            if (it != null && !it.hasNoMore()) {
                firstMarkListLiveData.postValue(it.list!!)
            }
            // A null response counts as zero items, so it also ends paging; for example, 12 items
            // gives 12 < 20 and calls setNoMoreData.
            if ((it?.list?.size?: 0) < 20) {
                pageView?.finishRefresh()
                pageView?.setNoMoreData()
            }
        })
    }

   private fun loadNearBookstoreData(page: Int) {
       // This request alone passes a failure callback, which stops both indicators when the call
       // fails.
       launch({ repository.requestMarkBookstoreList(page) }, {
           pageView?.finishRefresh()
           pageView?.finishLoadMore()
           // A null list posts nothing, so observers keep their previous value.
           it?.list?.let { list -> markPageLiveData.postValue(list) }

           if ((it?.list?.size ?: 0) < 20) {
               pageView?.setNoMoreData()
           }
       }, { _, _ ->
           pageView?.finishRefresh()
           pageView?.finishLoadMore()
       })
   }
}
