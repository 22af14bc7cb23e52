/*
 * Holds request and result codes and storage key names shared across the app, and reads the Umeng
 * key and secret from the application's manifest meta-data.
 */
package com.renvanex.root.global

import android.app.Application
import android.content.pm.PackageManager

object GlobalConstant {
    const val EXTRA_REQUEST_LOGIN = 0

    const val EXTRA_REFRESH_CODE = 99

    const val EXTRA_SELECT_CALENDAR_CODE = 98

    const val RESULT_CODE_ADDRESS = 123

    /**
     * Key read by MMkvUtil.isAgreePrivacyPolicy, which treats an absent value as false.
     */
    const val KEY_AGREE_PRIVACY_POLICY = "AgreePrivacyPolicy"
    const val KEY_PUSH_ENABLE = "isPushEnable"

    const val KEY_COOKIE = "cookie"
    const val KEY_FIRST_START = "isFirstStartApp"
    const val KEY_FIRST_START_APP_VERSION = "StartAppVersion"
    const val KEY_LAST_LOGIN_TYPE = "lastLoginType"

    //手机号码
    const val KEY_PHONE_NUMBER = "phoneNumber"

    /**
     * Throws if the application has no meta-data at all; a missing umeng_app_key entry returns an
     * empty string.
     */
    fun getUmengAppKey(application: Application) =
        application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                .metaData!!.getString("umeng_app_key") ?: ""

    fun getUmengAppSecket(application: Application) =
        application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                .metaData!!.getString("umeng_app_secket") ?: ""
}
