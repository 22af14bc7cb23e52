/*
 * Declares the official-notification screen, reachable through ARouter by its route path, which
 * hands its layout id and view-model class to the base MVP activity; observe subscribes to no
 * view-model data.
 */
package com.renvanex.user.my.message.official

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.router.RoutePath
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.user.R
import com.renvanex.user.databinding.ActivityOfficialNotificationBinding
import kotlin.reflect.KClass

@Route(path = RoutePath.ACTIVITY_MESSAGE_OFFICIAL)
class OfficialNotificationActivity : BaseMVPActivity<OfficialNotificationActivity, ActivityOfficialNotificationBinding, OfficialNotificationViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_official_notification

    override fun getViewModelKClass(): KClass<OfficialNotificationViewModel> = OfficialNotificationViewModel::class

    override fun observe() {
    }
}
