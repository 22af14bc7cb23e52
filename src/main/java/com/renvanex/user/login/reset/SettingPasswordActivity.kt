package com.renvanex.user.login.reset

import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivitySettingPasswordBinding

/**
 * The layout alone defines this screen; it adds no behaviour beyond inflating it.
 */
class SettingPasswordActivity: BaseDataBindingActivity<UserActivitySettingPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_setting_password
    }

}
