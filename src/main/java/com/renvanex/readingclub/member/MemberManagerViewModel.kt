/*
 * Keeps the member list's club, search, paging and sort state, starting at page one with
 * newest-joined first.
 */
package com.renvanex.readingclub.member

import androidx.lifecycle.ViewModel

class MemberManagerViewModel:ViewModel(){
    var clubId = 0
    var searchKeyWords: String? = null
    var isInit = true
    var currentPage = INIT_PAGE
    var memberListOrderBy = MemberOrderBy.OrderByAddReverse

    companion object{
        const val INIT_PAGE = 1
    }

    /**
     * Built on first access from clubId as it is then, so set clubId before the first read; later
     * changes are not seen.
     */
    val repository by lazy {
        MemberManagerRepository(clubId = clubId)
    }
}
