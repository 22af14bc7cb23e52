/*
 * Runs a WeChat authorisation through the Umeng share API and turns the platform's answer into a
 * WeChatUserInfo for the caller's AuthListener. On success the keys of the result map are copied
 * onto the fields. Failure and cancellation both go to onError, and cancellation passes a null
 * throwable.
 */
package com.renvanex.umeng

import android.app.Activity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 第三方登录：微信授权后取得用户信息
 */
class LoginSDK {

    fun loginWeChat(activity: Activity, listener: AuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {}

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                // A null result map reaches the caller as null user info, and each missing key
                // leaves its field null.
                listener.onComplete(data?.let {
                    WeChatUserInfo(
                        openID = it["openid"],
                        unionID = it["unionid"],
                        accessToken = it["accessToken"],
                        refreshToken = it["refreshToken"],
                        expiration = it["expiration"],
                        name = it["name"],
                        city = it["city"],
                        province = it["province"],
                        country = it["country"],
                        gender = it["gender"],
                        profile = it["iconurl"]
                    )
                })
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                listener.onError(t)
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                listener.onError(null)
            }
        })
    }
}
