/*
 * Receives the outcome of a third-party sign-in, either the user data or an error.
 */
package com.renvanex.umeng

/**
 * 第三方授权结果
 */
interface AuthListener {
    fun onComplete(userInfo: WeChatUserInfo?)

    fun onError(throwable: Throwable?)
}
