/*
 * Wraps an API result for callers. The ResultData constructor copies code, message and data. On a
 * non-success code it either clears the login and routes to the login screen when the token has
 * expired, or fills a default message. handleException marks a transport failure instead.
 */
package com.renvanex.network

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.root.L
import com.renvanex.router.providers.getUserProvider

class ResponseData<T> {

    var throwable: Throwable? = null

    var code: Int = ResultCode.SUCCESS

    var message: String? = "Failed"

    var data: T? = null

    var dataSource = DATA_FROM_NETWORK

    constructor()

    constructor(data: ResultData<T>) {
        this.data = data.data
        this.code = data.code
        this.message = data.msg
        // With code 1503, for example, the stored user is deleted, every tracked activity is
        // finished and /login/guide is opened, and then the message is replaced.
        if (!isSuccess()) {
            handleApiException()
        }
    }

    /**
     * 处理请求异常
     */
    fun handleException(throwable: Throwable) {
        this.throwable = throwable
        this.data = null
        this.code = ResultCode.FAILED
    }

    /**
     * 处理 Api 异常
     */
    private fun handleApiException() {
        if (isTokenExpired()) {
            L.d(TAG, "Token过期")
            // token 过期
            getUserProvider().deleteLoginUserInfo()
            AppManager.finishAll()
            ARouter.getInstance().build("/login/guide").navigation()
            message = "登录过期，请重新登录"
        } else {
            if (message.isNullOrEmpty()) {
                message = "请求失败"
            }
        }
    }

    fun isSuccess(): Boolean {
        return code == ResultCode.SUCCESS
    }

    fun isTokenExpired(): Boolean {
        return code == ResultCode.ERROR_TOKEN_EXPIRED
    }

    companion object {
        private const val TAG = "ResponseData"
        const val DATA_FROM_NETWORK = 1
        const val DATA_FROM_CACHED = 2
        const val DATA_FROM_DEFAULT = 3
    }
}
