/*
 * Builds the repository from the activity's ucode, or from 0 when no page view is attached.
 */
package com.renvanex.user.focus

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.UserInfo

class FocusListViewModel : BasePageViewModel<FocusListActivity, UserInfo, FocusListRepository>() {
    override fun initRepository() {
        setRepository(FocusListRepository(getPageView()?.ucode ?: 0))
    }
}
