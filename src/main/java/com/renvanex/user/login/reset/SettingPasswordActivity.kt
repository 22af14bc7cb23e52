/*
 * Shows the password-setting screen from its layout and is reachable through ARouter at its route
 * path.
 */
package com.renvanex.user.login.reset

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.router.RoutePath
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivitySettingPasswordBinding

/**
 * The route constant lets other modules open this page without referring to the class.
 */
@Route(path = RoutePath.ACTIVITY_USER_SETTING_PASSWORD)
class SettingPasswordActivity: BaseDataBindingActivity<UserActivitySettingPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_setting_password
    }

}
