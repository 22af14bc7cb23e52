/*
 * Keeps the signed-in user's session in memory and mirrors it to MMKV and to the login
 * repository's user cache. init restores the last login type, cookie and cached user info, then
 * derives the expiry time from that user. setLoginUserInfo follows the same chain for a fresh
 * login, while logout and deleteLoginUserInfo clear the cache and cookies. The login check, the
 * token and the bound phone are all read from the one userInfo field. The phone-binding checks
 * prompt through a reused dialog, or a toast plus navigation, when no phone is on record.
 */
package com.renvanex.user

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.log
import com.renvanex.base.utils.toDate
import com.renvanex.base.utils.StringUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.network.ApiService
import com.renvanex.root.MMkvUtil
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.IUserProvider
import com.renvanex.router.providers.LoginType
import com.renvanex.user.login.LoginRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

@Route(path = "/provider/user")
class UserProvider : IUserProvider {

    private var userInfo: UserInfo? = null
    private var loginType: LoginType = LoginType.NONE
    /**
     * -1 means unset; with expiryTimeMills at -1 the time comparison in isLogin can never pass.
     */
    private var loginAtTimeMills: Long = -1
    private var expiryTimeMills: Long = -1
    private var cookie: String? = null
    private val loginRepository: LoginRepository by lazy { LoginRepository() }
    private var bindPhoneNumberDialog: BaseAlertDialog? = null
    override fun init(context: Context?) {
        "UserProvider：init".log()
        // The stored enum name is parsed with valueOf, so an empty value is skipped but a name
        // that matches no constant would throw.
        MMkvUtil.getInstance().getString("lastLoginType")?.let {
            if (StringUtil.isNonNull(it))
                loginType = LoginType.valueOf(it)
        }
        cookie = MMkvUtil.getInstance().getString("cookie")
        // userInfo must be loaded before calculateExpiryTimeMills runs, since that method reads
        // it.
        userInfo = loginRepository.loadCachedUserInfo()
        "UserProvider：load cached userInfo: $userInfo".log()
        calculateExpiryTimeMills()
    }

    override suspend fun login() {
        // Without a remembered login type there is nothing to replay; the phone passed on may be
        // null.
        if (loginType == LoginType.NONE) return
        // collect() with no action only drives the flow to completion and discards its values.
        loginRepository.login(loginType, userInfo?.phone).collect()
    }

    override suspend fun logout() {
        try {
            // onCompletion runs whether the flow ends normally or with an error, so the cache is
            // cleared and the login guide opened in both cases before any error reaches the catch.
            loginRepository.logout().onCompletion {
                deleteLoginUserInfo()
                enterLogin()
            }.collect()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whatever happened above, so cookies are cleared even if the clean-up in
            // onCompletion threw.
            ApiService.getInstance().removeAllCookie()
        }
    }

    override fun enterLogin(exit: Boolean) {
        // backExit is handed to the login guide screen as a route extra.
        ARouter.getInstance().build("/login/guide").withBoolean("backExit", exit)
            .navigation()
    }

    override fun createUserAdapter(
        lifecycleScope: LifecycleCoroutineScope,
        showFocusButton: Boolean,
        clickable: Boolean,
        padding: Int
    ): BaseQuickAdapter<UserInfo, BaseDataBindingHolder<*>> {
        // Generic arguments are erased, so this cast checks only the adapter class, not its item
        // type.
        @Suppress("UNCHECKED_CAST")
        return UserAdapter(lifecycleScope, showFocusButton, clickable, padding) as BaseQuickAdapter<UserInfo, BaseDataBindingHolder<*>>
    }

    fun setPhoneNumber(userPhone: String?) {
        // Edits the in-memory user in place, then rewrites the whole object to the cache; nothing
        // happens when no user is loaded.
        getLoginUserInfo()?.phone = userPhone
        userInfo?.let { loginRepository.updateUserCache(it) }
    }

    override fun getBindPhoneNumber(): String? {
        return userInfo?.phone
    }

    override fun getBindWechatAccount(): String? {
        return userInfo?.phone
    }

    override fun isPushEnable(): Boolean {
        // Defaults to enabled when the key was never written.
        return MMkvUtil.getInstance().getBoolean("isPushEnable", true)
    }

    override fun setPushEnable(enable: Boolean) {
        MMkvUtil.getInstance().put("isPushEnable", enable)
    }

    /**
     *  计算过期时间
     */
    private fun calculateExpiryTimeMills() {
        userInfo?.run {
            // expire is scaled from seconds to milliseconds, e.g. 1700000000 becomes
            // 1700000000000, and is compared with the current time as an absolute time; a null
            // expire leaves the old value.
            this.expire?.let { expiryTimeMills = it * 1000 }
            // A missing or unparsable login_at falls back to now.
            loginAtTimeMills = this.login_at?.toDate("yyyy-MM-dd HH:mm:ss")?.time
                ?: System.currentTimeMillis()
        } ?: run {
            // loginAtTimeMills is left untouched when there is no user.
            expiryTimeMills = -1
        }
    }

    fun isLoginExpired(): Boolean {
        return getAccessToken() != null && System.currentTimeMillis() < expiryTimeMills
    }

    /**
     * True only with a token and a current time before expiryTimeMills.
     */
    override fun isLogin(): Boolean {
        return getAccessToken() != null && System.currentTimeMillis() < expiryTimeMills
    }

    override fun getLoginUserInfo(): UserInfo? {
        return userInfo
    }

    override fun deleteLoginUserInfo() {
        // loginType, the cookie field and expiryTimeMills are kept; isLogin still turns false
        // because the token now reads null.
        userInfo = null
        loginRepository.updateUserCache(null)
        ApiService.getInstance().removeAllCookie()
    }

    fun setLoginUserInfo(userInfo: UserInfo) {
        // Expiry is derived before caching, and saveLoginType stores whatever loginType holds now,
        // so setLoginType must be called first.
        this.userInfo = userInfo
        calculateExpiryTimeMills()
        saveLoginType()
        loginRepository.updateUserCache(userInfo)
    }

    fun setLoginType(loginType: LoginType) {
        // In memory only; it reaches storage on the next setLoginUserInfo.
        this.loginType = loginType
    }

    private fun saveLoginType() {
        MMkvUtil.getInstance().put("lastLoginType", loginType.name)
    }

    override fun getAccessToken(): String? {
        return userInfo?.access_token
    }

    override fun getLastLoginType(): LoginType {
        return loginType
    }

    override fun setCookie(cookie: String?) {
        if (StringUtil.isNonNull(cookie)) {
            // An unchanged non-empty cookie skips the write; a null or empty one deletes the
            // stored key.
            if (StringUtil.isNonNull(this.cookie) && cookie.equals(this.cookie)) return
            MMkvUtil.getInstance().put("cookie", cookie!!)
        } else {
            MMkvUtil.getInstance().remove("cookie")
        }
        this.cookie = cookie
    }

    override fun getCookie(): String? {
        return cookie
    }

    override fun checkBindPhoneNumber(
        activity: FragmentActivity,
        owner: LifecycleOwner
    ): Boolean {
        if (getBindPhoneNumber().isNullOrEmpty()) {
            // Built once and reused until its own lifecycle is destroyed.
            if (bindPhoneNumberDialog == null) {
                bindPhoneNumberDialog =
                    BaseAlertDialog.create("根据相关政策要求，请绑定手机号!", positiveText = "去绑定", positiveListener = {
                        it.dismissAllowingStateLoss()
                        ARouter.getInstance()
                            .build("/user/verify_phone")
                            .withString("title", "绑定手机号").navigation()
                    }).apply {
                        // On destroy the reference is dropped, so the next check builds a new
                        // dialog, and the observer removes itself.
                        lifecycle?.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(
                                source: LifecycleOwner,
                                event: Lifecycle.Event
                            ) {
                                if (event == Lifecycle.Event.ON_DESTROY) {
                                    bindPhoneNumberDialog?.dismissAllowingStateLoss()
                                    bindPhoneNumberDialog = null
                                    source.lifecycle.removeObserver(this)
                                }
                            }
                        })
                    }
            }
            // Both flags are checked so a dialog already shown or added is not shown twice;
            // showNow commits at once.
            if (bindPhoneNumberDialog?.isDialogFragmentShowing() != true && bindPhoneNumberDialog?.isAdded != true) {
                bindPhoneNumberDialog?.showNow(activity.supportFragmentManager, "verifyPhoneNumber")
            }
            return false
        }
        return true
    }

    /**
     * Dialog-free variant: shows a toast and opens the verify page directly, returning false when
     * no phone is bound.
     */
    fun checkBindPhoneNumber(): Boolean {
        if (getBindPhoneNumber().isNullOrEmpty()) {
            ToastUtil.show("根据相关政策要求，请绑定手机号!")
            ARouter.getInstance().build("/user/verify_phone")
                .withString("title", "绑定手机号").navigation()
            return false
        }
        return true
    }


}
