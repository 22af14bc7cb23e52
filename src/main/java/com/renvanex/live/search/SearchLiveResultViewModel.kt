/*
 * Pages live search results for the fragment and builds its repository from the fragment's userId
 * and keyword, using 0 and null when there is no fragment.
 */
package com.renvanex.live.search

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.LiveBean

class SearchLiveResultViewModel:BasePageViewModel<SearchLiveResultFragment,LiveBean,SearchLiveResultRepository>() {
    override fun initRepository() {
        setRepository(SearchLiveResultRepository(pageView?.userId?:0,pageView?.keyword))
    }

    override fun refresh() {
        // Nothing to search: no keyword and no user
        if(pageView?.keyword.isNullOrEmpty()&&pageView?.userId==0){
            return
        }
        // Copies the current keyword in before each load, so a changed query is used without
        // building a new repository.
        repository.searchKeyword = pageView?.keyword
       super.refresh()
    }
}
