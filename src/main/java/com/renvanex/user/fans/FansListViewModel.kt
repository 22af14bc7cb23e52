/*
 * Builds the fans-list paging repository from the hosting page's ucode, or 0 without a page, and
 * can mark fans as read in the background.
 */
package com.renvanex.user.fans

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FansListViewModel : BasePageViewModel<FansListActivity, UserInfo, FansListRepository>() {
    override fun initRepository() {
        setRepository(FansListRepository(getPageView()?.ucode ?: 0))
    }

    fun setToRead() {
        GlobalScope.launch(context = Dispatchers.IO) {
            // The empty collect only runs the flow; its results are dropped, and GlobalScope lets
            // the call outlive the page.
            getRepository().setToRead().collect { }
        }
    }
}
