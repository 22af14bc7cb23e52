/*
 * Builds the repository from the page view's ids and uses -1 for both when there is no view, which
 * sends loading down the official branch.
 */
package com.renvanex.user.my.message.list

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.user.bean.MessageNotification

class NotificationListViewModel :
    BasePageViewModel<NotificationListActivity, MessageNotification, NotificationListRepository>() {

    override fun initRepository() {
        setRepository(
            NotificationListRepository(
                getPageView()?.officialId ?: -1, getPageView()?.clubId ?: -1
            )
        )
    }
}
