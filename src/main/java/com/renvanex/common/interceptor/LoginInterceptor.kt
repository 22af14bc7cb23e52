/*
 * ARouter interceptor that gates routes listed in RoutePath.PATHS_NEED_LOGIN on
 * userProvider.checkBindPhoneNumber and passes other routes straight through. For a gated path,
 * the check runs on the UI thread against the Activity found from the postcard's context. A true
 * result continues the same postcard, and false interrupts it with no postcard.
 */
package com.renvanex.common.interceptor

import android.annotation.SuppressLint
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.renvanex.base.utils.ContextUtil
import com.blankj.utilcode.util.ThreadUtils
import com.renvanex.router.RoutePath
import com.renvanex.router.providers.userProvider

@Interceptor(priority = 10, name = "LoginInterceptor")
class LoginInterceptor : IInterceptor {
    /**
     * No setup is needed here; the method only satisfies IInterceptor.
     */
    override fun init(context: Context?) {
    }

    @SuppressLint("RestrictedApi")
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        postcard?.apply {
            if (RoutePath.PATHS_NEED_LOGIN.contains(postcard.path)) {
                // The check may show a dialog, so it runs on the main thread (interceptors run on
                // ARouter's pool). The route is interrupted if the postcard context does not resolve
                // to a FragmentActivity.
                ThreadUtils.runOnUiThread {
                    val activity = ContextUtil.scanForActivity(postcard.context) as? FragmentActivity
                    if (activity == null) {
                        callback?.onInterrupt(null)
                        return@runOnUiThread
                    }
                    val checkBindPhoneNumber =
                        userProvider.checkBindPhoneNumber(activity)
                    if (checkBindPhoneNumber) {
                        // Inside apply, this is the postcard, so the unchanged route continues.
                        callback?.onContinue(this)
                    } else {
                        callback?.onInterrupt(null)
                    }
                }
            } else {
                // Unlisted paths continue on the calling thread without touching the UI.
                callback?.onContinue(postcard)
            }
        }
    }
}
