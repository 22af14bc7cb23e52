/*
 * ARouter provider contract for the user module. It covers login state and credentials (cookie,
 * access token, bound accounts, last login type), push settings, the phone binding check, login
 * and logout, and a user list adapter.
 */
package com.renvanex.router.providers

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.renvanex.router.bean.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

interface IUserProvider : IProvider {

    fun getLoginUserInfo(): UserInfo?

    fun isLogin(): Boolean

    fun getCookie(): String?

    fun setCookie(cookie: String?)

    /**
     * May be null; nothing in this contract promises a token, even when isLogin is true.
     */
    fun getAccessToken(): String?

    /**
     * 第三方登录账号
     */
    fun getBindWechatAccount(): String?

    /**
     * 绑定手机帐号
     */
    fun getBindPhoneNumber(): String?

    fun getLastLoginType(): LoginType

    fun isPushEnable(): Boolean

    fun setPushEnable(enable: Boolean)

    /**
     * 检查绑定手机号
     * @param activity 绑定手机号码的界面
     * @return 当前用户是否绑定了手机号码
     */
    fun checkBindPhoneNumber(activity: FragmentActivity, owner: LifecycleOwner = activity): Boolean

    /**
     * Separate from logout, which is suspend and must run inside a coroutine.
     */
    fun deleteLoginUserInfo()
    /**
     * exit defaults to true when callers leave it out.
     */
    fun enterLogin(exit: Boolean = true)

    /**
     * Both are suspend functions, so they can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun logout()

    suspend fun login()

    fun createUserAdapter(
        lifecycleScope: LifecycleCoroutineScope,
        showFocusButton: Boolean = true,
        clickable: Boolean = true,
        @ColorInt padding: Int = Color.WHITE
    ): BaseQuickAdapter<UserInfo, BaseDataBindingHolder<*>>


}
