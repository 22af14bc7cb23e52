/*
 * Search-screen state that exposes search history and hot words as LiveData. loadData reads the
 * history on an IO coroutine and requests hot words through the base class launch helper, logging
 * any failure message. Saving or clearing history writes on IO, then reloads on Main, so observers
 * always receive the list as read after the change.
 */
package com.renvanex.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.base.utils.StringUtil
import com.renvanex.base.utils.log
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.common.db.bean.SearchRecord
import com.renvanex.home.bean.HotWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : BaseMVPViewModel<SearchActivity, SearchRepository>() {

    val searchRecordLiveData = MutableLiveData<List<SearchRecord>>()

    val hotWordLiveData = MutableLiveData<List<HotWord>>()

    override fun initRepository() {
        repository = SearchRepository()
    }

    override fun loadData() {
        loadSearchRecord()
        launch(
            {
                repository.requestHotWordList()
            },
            {
                hotWordLiveData.postValue(it)
            },
            { msg, e ->
                msg.log()
                // Content is shown even when the hot-word request fails, so the history list stays
                // usable.
                pageView?.showContent()
            }
        )
    }

    /**
     * 加载搜索记录
     */
    fun loadSearchRecord() {
        // Content is shown before the query finishes; the list arrives later.
        pageView?.showContent()
        viewModelScope.launch(Dispatchers.IO) {
            val list = repository.querySearchRecordList()
            // postValue is required here because this runs off the main thread.
            searchRecordLiveData.postValue(list)
        }
    }

    /**
     * 保存搜索记录
     * @param keyword String
     */
    fun saveSearchRecord(keyword: String) {
        // Keywords StringUtil.isNull flags are neither stored nor trigger a reload.
        if (StringUtil.isNull(keyword)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveSearchRecord(keyword)
            // The reload follows the completed write, so the query sees the new record, and runs
            // on Main because it touches pageView.
            withContext(Dispatchers.Main) {
                loadSearchRecord()
            }
        }
    }

    /**
     * 删除所有搜索记录
     */
    fun deleteAllSearchRecord() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllSearchRecord()
            // The reload follows the deletion, so observers receive whatever the query returns
            // afterwards.
            withContext(Dispatchers.Main) {
                loadSearchRecord()
            }
        }
    }
}
