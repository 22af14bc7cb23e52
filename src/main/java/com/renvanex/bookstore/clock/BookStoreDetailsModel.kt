/*
 * Backs the bookstore details screen. Each method passes a repository call to launch and, in the
 * second lambda, posts the outcome to a LiveData that the activity observes.
 */
package com.renvanex.bookstore.clock

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.bookstore.bean.Bookstore

class BookStoreDetailsModel : BaseMVPViewModel<BookstoreDetailsActivity, ClockRepository>() {
    override fun initRepository() {
        setRepository(ClockRepository())
    }

    val bookstoreDetailLiveData = MutableLiveData<Bookstore>()
    /**
     * Only 1 is ever posted. The value signals that a check-in succeeded; it is not a count.
     */
    val markBookstoreLiveData = MutableLiveData<Int>()
    fun loadNearBookstoreData(shop_id: Int) {
        launch({
            repository.bookstoreDetail(shop_id)
        }, {
            bookstoreDetailLiveData.postValue(it)
        })
    }

    fun mark(shop_id: Int) {
        launch({
            repository.markBookstore(shop_id)
        }, {
            ToastUtil.show("打卡成功")
            markBookstoreLiveData.postValue(1)
        })

    }
}
