/*
 * Backs the search result screen: it shows content as soon as data loads and saves searched
 * keywords in the background.
 */
package com.renvanex.home.search.result

import androidx.lifecycle.viewModelScope
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.home.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultViewModel : BaseMVPViewModel<SearchResultActivity, SearchResultRepository>() {

    /**
     * Created on the first save.
     */
    private val searchRepository by lazy { SearchRepository() }

    override fun initRepository() {
        setRepository(SearchResultRepository())
    }

    override fun loadData() {
        pageView?.showContent()
    }

    fun saveSearchKeyword(keyword: String) {
        // The IO dispatcher keeps the write off the main thread, and viewModelScope cancels it
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.saveSearchRecord(keyword)
        }
    }
}
