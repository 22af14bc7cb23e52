/*
 * Settings screen that reloads the user's config from the view model on every resume and renders
 * it into the data-bound layout. The observer fills the verification, phone, WeChat and cache
 * rows. Each row gets detail text and a click handler that depends on the current values. The
 * layout calls the public methods through the clickHandler binding variable. Confirmation dialogs
 * are built on first use, kept in fields for reuse, and dismissed in onDestroy. Their positive
 * buttons pass account deletion and logout to the view model.
 */
package com.renvanex.user.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.format.Formatter
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.ClipboardUtil
import com.renvanex.base.utils.log
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.router.providers.VerifyStatus
import com.renvanex.user.R
import com.renvanex.user.UserProvider
import com.renvanex.user.databinding.UserActivitySettingBinding
import com.renvanex.user.detail.EditProfileActivity
import com.renvanex.user.login.reset.ChangePhoneNumberActivity
import com.renvanex.user.login.reset.VerifyPhoneNumberActivity
import com.renvanex.user.setting.about.AboutActivity
import com.renvanex.user.setting.account.AccountAuthActivity
import com.renvanex.user.setting.feedback.FeedbackActivity
import com.renvanex.user.verify.VerifyStatusActivity
import kotlin.reflect.KClass

class SettingActivity : BaseMVPActivity<SettingActivity, UserActivitySettingBinding, SettingViewModel>() {

    /**
     * Null until the matching show method first runs; after that the same instance is shown again
     * on each tap.
     */
    private var unbindWechatDialog: BaseAlertDialog? = null
    private var deleteAccountDialog: BaseAlertDialog? = null
    private var logoutDialog: BaseAlertDialog? = null

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.user_setting_title)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_setting

    override fun getViewModelKClass(): KClass<SettingViewModel> = SettingViewModel::class

    override fun initView() {
        // The layout's click expressions call the public methods below through this variable, so
        // renaming them or making them private breaks the binding.
        viewDataBinding.clickHandler = this
    }

    override fun onResume() {
      super.onResume()
      // Reloading on every resume shows changes made in the phone, profile or verification screens
      // opened from here; the result arrives through configLiveData in observe.
      viewModel.loadConfig()
    }

    override fun observe() {
        viewModel.configLiveData.observe(this) {
            viewDataBinding.config = it
            // Applies the bound config at once instead of on the next frame, so the row setup that
            // follows works on a layout that already shows the new values.
            viewDataBinding.executePendingBindings()
            //认证角色
            setVerifyView(it.verify ?: 0, it.verify_status ?: 0)

            //绑定手机号
            setBindPhoneView(it.phone)

            //绑定微信
            setBindWechatView(it.wx_nickname)

            //清除缓存
            setClearCacheView(it.cacheSize)
        }
    }

    /***清理缓存***/
    private fun setClearCacheView(cacheSize: Long) {
        // Turns a byte count into a locale-formatted size string with units, which becomes the
        // cache row's detail text.
        val cache = Formatter.formatFileSize(this, cacheSize)
        viewDataBinding.clearCacheView.setDetailText(cache)
    }


    /*** 设置认证角色详情好事件 ***/
    private fun setVerifyView(verify: Int, verifyStatus: Int) {
        // Set before the branch, so the row is enabled for every status; a status that matches no
        // branch keeps its earlier text and listener.
        viewDataBinding.verifyView.setSettingButtonEnable(true)
        when (verifyStatus) {
            // observe maps a null verify_status to 0, so a missing status also takes this path and
            // starts verification.
            0 -> {
                viewDataBinding.verifyView.setDetailText("去认证")
                viewDataBinding.verifyView.setOnClickListener {
                    verify()
                }
            }

            VerifyStatus.ON_GOING -> {
                viewDataBinding.verifyView.setDetailText("审核中")
                viewDataBinding.verifyView.setOnClickListener {
                    enterActivity(VerifyStatusActivity::class.java)
                }
            }

            VerifyStatus.PASS -> {
                viewDataBinding.verifyView.setDetailText("已认证")
                viewDataBinding.verifyView.setOnClickListener {
                    enterActivity(VerifyStatusActivity::class.java)
                }
            }

            // A failed review sends the user back into verification like the unverified case,
            // while the pending and passed states open the status page.
            VerifyStatus.FAIL -> {
                viewDataBinding.verifyView.setDetailText("认证失败")
                viewDataBinding.verifyView.setOnClickListener {
                    verify()
                }
            }
        }
    }


    //绑定手机号
    private fun setBindPhoneView(phoneNumber: String?) {
        // Null and empty are both treated as not bound.
        if (phoneNumber.isNullOrEmpty()) {
            viewDataBinding.bindPhoneView.setDetailText("去绑定")
            viewDataBinding.bindPhoneView.setOnClickListener {
                bindPhone()
            }
        } else {
            viewDataBinding.bindPhoneView.setDetailText(phoneNumber)
            viewDataBinding.bindPhoneView.setOnClickListener {
                startActivity(Intent(this, ChangePhoneNumberActivity::class.java))
            }
        }
    }

    /*** 设置绑定微信详情和事件 ***/
    private fun setBindWechatView(wechatAccount: String?) {
        if (wechatAccount.isNullOrEmpty()) {
            // Each row is reconfigured on every config emission, so the enabled state and listener
            // are set in both branches to replace what an earlier emission left behind.
            viewDataBinding.bindWechatView.setSettingButtonEnable(true)
            viewDataBinding.bindWechatView.setDetailText("去绑定")
            viewDataBinding.bindWechatView.setOnClickListener {
                bindWechat()
            }
        } else {
            viewDataBinding.bindWechatView.setDetailText(wechatAccount)
            viewDataBinding.bindWechatView.setSettingButtonEnable(false)
            // Clearing the listener makes a bound row ignore taps.
            viewDataBinding.bindWechatView.setOnClickListener(null)
        }
    }

    fun copyUserCode(uCode: String) {
        ClipboardUtil.copy(uCode)
    }

    fun updatePersonalInfo() {
        // The provider is looked up by route on every call; the cast throws if the route yields
        // null or another type.
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        // The edit screen opens only when the bind check returns true.
        if (userProvider.checkBindPhoneNumber(this, this)) {
            enterActivity(EditProfileActivity::class.java)
        }
    }

    fun verify() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if (userProvider.checkBindPhoneNumber(this, this)) {
            enterActivity(AccountAuthActivity::class.java)
        }
    }

    fun bindPhone() {
        // The "title" extra carries the heading shown by the verification screen.
        val intent = Intent(this, VerifyPhoneNumberActivity::class.java).apply { putExtra("title", "绑定手机号") }
        startActivity(intent)
    }

    fun bindWechat() {
        showUnbindWechatDialog()
    }

    fun clearCache() {
        viewModel.clearCache()
    }

    fun about() {
        enterActivity(AboutActivity::class.java)
    }

    fun feedback() {
        enterActivity(FeedbackActivity::class.java)
    }

    fun giveScore() {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.show("您的手机没有安装Android应用市场", Toast.LENGTH_SHORT)
            e.printStackTrace()
        }
    }

    fun deleteAccount() {
        "deleteAccount".log()
        showDeleteAccountDialog()
    }

    fun deliveryAddress() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        // This call uses the overload that takes no context arguments, unlike the other two bind
        // checks.
        if (userProvider.checkBindPhoneNumber()) {
            ARouter.getInstance().build("/address/list").navigation(this)
        }
    }

    fun jumpAppSetting() {
        // A package: URI with this app's package name opens its system app-details page.
        val packageURI: Uri = Uri.parse("package:$packageName")
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI))
    }

    fun logout() {
        showLogoutDialog()
    }

    /*** 显示解绑微信对话框 ***/
    private fun showUnbindWechatDialog() {
        if (unbindWechatDialog == null) {
            unbindWechatDialog = BaseAlertDialog.create(
                R.string.user_dialog_title_unbind_wechat,
                R.string.user_dialog_message_unbind_wechat
            )
        }

        unbindWechatDialog?.show(supportFragmentManager, "unbind_wechat")
    }

    /*** 显示删除账号对话框 ***/
    private fun showDeleteAccountDialog() {
        if (deleteAccountDialog == null) {
            // The listener receives the dialog itself; it deletes through the view model, then
            // dismisses with state loss allowed so the dismissal does not throw after the state is
            // saved.
            deleteAccountDialog = BaseAlertDialog.create(
                R.string.user_dialog_title_delete_account,
                R.string.user_dialog_message_delete_account,
                positiveListener = {
                    viewModel.deleteAccount()
                    it.dismissAllowingStateLoss()
                }
            )
        }

        deleteAccountDialog?.show(supportFragmentManager, "delete_account")
    }

    private fun showLogoutDialog() {
        if (logoutDialog == null) {
            // Created with a title only and no message.
            logoutDialog = BaseAlertDialog.create(
                R.string.user_dialog_title_logout,
                positiveListener = {
                    viewModel.logout()
                    it.dismissAllowingStateLoss()
                }
            )
        }

        logoutDialog?.show(supportFragmentManager, "delete_account")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls skip dialogs that were never created; dismissing here keeps shown dialog
        // fragments from outliving the activity.
        unbindWechatDialog?.dismissAllowingStateLoss()
        deleteAccountDialog?.dismissAllowingStateLoss()
        logoutDialog?.dismissAllowingStateLoss()
    }
}
