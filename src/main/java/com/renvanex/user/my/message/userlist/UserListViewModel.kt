/*
 * Builds the paging repository from the page view's action and message notification, using
 * defaults when either is absent.
 */
package com.renvanex.user.my.message.userlist

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.UserInfo

class UserListViewModel : BasePageViewModel<UserListActivity, UserInfo, UserListRepository>() {

    override fun initRepository() {
        val notification = pageView?.messageNotification
        val action = pageView?.action ?: UserListActivity.ACTION_GIVE_LIKE
        // Missing ids become -1, and the flag is true only when click_type is above 0, so a null
        // notification gives false.
        setRepository(
            UserListRepository(
                action,
                (notification?.click_type ?: 0) > 0,
                notification?.id ?: -1,
                notification?.record_id ?: -1,
                notification?.blog_id ?: -1
            )
        )
    }
}
