/*
 * Feeds paged user search results and keeps the repository's query in step with the fragment's
 * keyword.
 */
package com.renvanex.user.search

import com.renvanex.base.utils.log
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.UserInfo

class SearchUserResultViewModel : BasePageViewModel<SearchUserResultFragment,UserInfo, SearchUserResultRepository>() {
    override fun initRepository() {
       // Throws if no fragment or keyword is present yet.
       val keyword=pageView?.keyword!!
        repository=SearchUserResultRepository(keyword)
    }

    override fun refresh() {

        "refresh".log()
        val keyword=pageView?.keyword
        // An empty keyword makes no request and leaves the old query in place.
        if(keyword.isNullOrEmpty()) return
        repository.searchKeyword=pageView?.keyword!!
        super.refresh()
    }

}
