/*
 * Shows account verification as a two-page ViewPager2, with personal at index 0 and company at
 * index 1. Only the two radio buttons or the loaded config change the page. initData asks
 * AccountViewModel for the setting config and observes configLiveData, and each result picks the
 * page from its verify field. changePage keeps the radio checks and the pager position in step.
 */
package com.renvanex.user.setting.account

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.utils.AndroidBug
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.router.providers.VerifyType
import com.renvanex.user.R
import com.renvanex.user.databinding.ActivityAccountAuthBinding
import kotlin.reflect.KClass

/**
 * 账户认证页面
 */
@Route(path = "/auth/account")
class AccountAuthActivity : BaseMVPActivity<AccountAuthActivity, ActivityAccountAuthBinding, AccountViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account_auth
    }

    override fun getViewModelKClass(): KClass<AccountViewModel> {
        return AccountViewModel::class
    }

    override fun initView() {
        super.initView()
        AndroidBug.fixAndroidBug5497(window, this)
        val authFragmentAdapter = AuthFragmentAdapter(supportFragmentManager, lifecycle)
        viewDataBinding.viewPager2.adapter = authFragmentAdapter
        // Swiping is disabled so the pager cannot drift out of sync with the radio selection.
        viewDataBinding.viewPager2.isUserInputEnabled = false
        viewDataBinding.radioPersonal.setOnClickListener { changePage(0) }
        viewDataBinding.radioCompany.setOnClickListener { changePage(1) }
    }

    override fun initData() {
        // 获取认证信息
        viewModel.getSettingConfig()
        viewModel.configLiveData.observe(this) { settingConfigBean ->
            // verify 为 2 时选择公司页，否则选择个人页
            val pageIndex = if (settingConfigBean.verify == VerifyType.COMPANY) 1 else 0
            viewDataBinding.viewPager2.currentItem = pageIndex
            changePage(pageIndex)
        }
    }

    private fun changePage(position: Int) {
        // Both radios are cleared first so exactly one ends up checked, and any position other
        // than 0 counts as company.
        viewDataBinding.radioPersonal.isChecked = false
        viewDataBinding.radioCompany.isChecked = false
        if (position == 0) {
            viewDataBinding.radioPersonal.isChecked = true
        } else {
            viewDataBinding.radioCompany.isChecked = true
        }
        viewDataBinding.viewPager2.setCurrentItem(position, false)
    }

    override fun observe() {
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.user_account_verify_title)
    }
}
