/*
 * View model for the official-notification screen that installs a new
 * OfficialNotificationRepository when the base class asks for one.
 */
package com.renvanex.user.my.message.official

import com.renvanex.base.viewmodel.BaseMVPViewModel

class OfficialNotificationViewModel : BaseMVPViewModel<OfficialNotificationActivity, OfficialNotificationRepository>(){
    override fun loadData() {

    }

    override fun initRepository() {
        setRepository(OfficialNotificationRepository())
    }

}
