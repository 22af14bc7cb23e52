/*
 * Shows the about screen: it sets the title, fills in the version text and hands this activity to
 * the layout binding as clickHandler, so the layout can call the two public agreement methods.
 * Those methods open web pages through DynamicLink with a localized title. Tapping the icon
 * quickly opens DeveloperActivity.
 */
package com.renvanex.user.setting.about

import android.view.View
import com.renvanex.base.utils.getVersionInfo
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.base.view.DeveloperActivity
import com.renvanex.router.link.DynamicLink
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityAboutBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils

class AboutActivity : BaseDataBindingActivity<UserActivityAboutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.user_activity_about
    }

    override fun initView() {
        setTitle(R.string.user_about_app)
        viewDataBinding.clickHandler = this

        viewDataBinding.appVersionView.text = getVersionInfo().first
        // Blankj's multi-click listener fires onTriggerClick only after 8 taps, each within 500 ms
        // of the one before. Slower tapping restarts the count.
        viewDataBinding.icon.setOnClickListener(object : ClickUtils.OnMultiClickListener(8, 500) {
            override fun onTriggerClick(v: View?) {
                ActivityUtils.startActivity(DeveloperActivity::class.java)
            }

            override fun onBeforeTriggerClick(v: View?, count: Int) {
            }
        })
    }

    @Suppress("unused") // click handler
    fun showUserAgreement() {
        DynamicLink.open(
            getString(R.string.common_user_agreement),
            "https://app.shop.example/bookshopwebsite/userAgreement.html"
        )
    }

    @Suppress("unused") // click handler
    fun showPrivacyPolicy() {
        DynamicLink.open(
            getString(R.string.common_privacy_policy),
            "https://app.shop.example/bookshopwebsite/privacyPolicy.html"
        )
    }
}
