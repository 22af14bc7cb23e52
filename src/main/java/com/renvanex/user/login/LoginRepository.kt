/*
 * Builds request parameter maps for the user account endpoints (verification codes, login, logout,
 * profile edits, phone binding and home data) and passes a call on UserApiInterface, obtained from
 * ApiService.getInterface, to the inherited loadData, returning the Flow of ResponseData it
 * yields. Login, updateUserCache and loadCachedUserInfo share the KEY_USER_INFO key, tying the
 * logged-in user's record to one cache entry.
 */
package com.renvanex.user.login

import android.os.Build
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.root.MMkvUtil
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.LoginType
import com.renvanex.user.bean.ChangePhoneResultData
import com.renvanex.user.bean.UserHomeDataBean
import com.renvanex.user.bean.VerifyPhoneResponseData
import com.renvanex.user.net.UserApiInterface
import com.renvanex.user.utils.DeviceUtil
import com.blankj.utilcode.util.DeviceUtils
import kotlinx.coroutines.flow.Flow

class LoginRepository : BaseRepository() {
    /**
     * Only spaces are stripped from the phone, so "138 0013 8000" is sent as "13800138000"; dashes
     * or other characters pass through unchanged, and the captcha is sent as given.
     */
    suspend fun requestCode(phoneNumber: String, captcha_code: String): Flow<ResponseData<Any>> {
        val map = mapOf(
            "phone" to phoneNumber.replace(" ", ""),
            "captcha_code" to captcha_code
        )
        return loadData(false) {
            ApiService.getInterface(UserApiInterface::class).requestCode(map)
        }
    }

    /**
     * Builds the same two-field map as requestCode but sends it to requestVerifyCode.
     */
    suspend fun requestVerifyCode(phoneNumber: String, captcha_code: String): Flow<ResponseData<Any>> {
        val map = mapOf(
            "phone" to phoneNumber.replace(" ", ""),
            "captcha_code" to captcha_code
        )
        return loadData(false) {
            ApiService.getInterface(UserApiInterface::class).requestVerifyCode(map)
        }
    }

    /**
     * Every key is put even when its value is null, so absent arguments reach the API as null
     * entries rather than missing keys. The result is loaded with KEY_USER_INFO, the key that
     * updateUserCache and loadCachedUserInfo also use.
     */
    suspend fun login(
        loginType: LoginType, phoneNumber: String? = null,
        password: String? = null, smsCode: String? = null,
        openId: String? = null
    ): Flow<ResponseData<UserInfo>> {
        val map = mutableMapOf<String, Any?>()
        map["login_type"] = loginType.value
        map["phone"] = phoneNumber?.replace(" ", "")
        map["version"] = BaseApplication.instance.getAppVersionName()
        map["sms_code"] = smsCode
        val uniqueIdentificationCode =
            DeviceUtil.getUniqueIdentificationCode(BaseApplication.instance.applicationContext)
        map["device"] = uniqueIdentificationCode
        map["platform"] = 1
        map["password"] = password
        // For TOURIST the openid is the device code computed above and the openId argument is
        // ignored; every other type sends openId, which may be null.
        map["openid"] = when (loginType) {
            LoginType.TOURIST -> {
                // 游客ID存储为设备ID
                uniqueIdentificationCode
            }

            else -> openId
        }
        map["third_origin"] = loginType.thirdOrigin

        // Seconds since the epoch by integer division, so 1,234,567 ms becomes 1234.
        map["timestamp"] = System.currentTimeMillis() / 1000
        map["device_token"] = MMkvUtil.getInstance().getString("deviceToken")
        map["unique_no"] = DeviceUtils.getUniqueDeviceId()
        map["system"] = "android"
        map["ismodel"] = 1
        map["system_version"] = Build.VERSION.RELEASE
        return loadData(false, KEY_USER_INFO) {
            ApiService.getInterface(UserApiInterface::class).login(map)
        }
    }

    /**
     * Sends no parameters and relies on loadData's default arguments.
     */
    suspend fun logout() = loadData {
        ApiService.getInterface(UserApiInterface::class).logout()
    }

    /**
     * Only non-null arguments become keys, so a call with none sends an empty map, while an empty
     * string is still sent as a value; coverImg travels under bg_avatar.
     */
    suspend fun updateUserDetail(
        avatar: String? = null, coverImg: String? = null,
        nickname: String? = null, address: String? = null, verifyAddress: String? = null,
        sex: Int? = null, birthday: String? = null, profile: String? = null, verifyInfo: String? = null
    ): Flow<ResponseData<UserInfo>> {
        val map = mutableMapOf<String, Any>()
        if (avatar != null) {
            map["avatar"] = avatar
        }
        if (coverImg != null) { //bg_avatar : 背景图
            map["bg_avatar"] = coverImg
        }
        if (nickname != null) {
            map["nickname"] = nickname
        }
        if (address != null) {
            map["address"] = address
        }
        if (verifyAddress != null) {
            map["verify_address"] = verifyAddress
        }
        if (sex != null) {
            map["sex"] = sex
        }
        if (birthday != null) {
            map["birthday"] = birthday
        }
        if (profile != null) {
            map["profile"] = profile
        }
        if (verifyInfo != null) {
            map["verify_info"] = verifyInfo
        }
        return loadData {
            ApiService.getInterface(UserApiInterface::class).updateUserDetail(map)
        }
    }

    /**
     *  更换、绑定电话号
     */
    suspend fun bindPhoneNumber(
        phoneNumber: String?,
        smsCode: String?,
        check_code: String? = null
    ): Flow<ResponseData<ChangePhoneResultData>> {
        // smsCode is parsed with toLong, so a code containing non-digits throws
        // NumberFormatException before any request is made, and leading zeros are dropped: "0421"
        // is sent as 421.
        val map = mutableMapOf<String, Any?>(
            "phone" to phoneNumber?.replace(" ", ""),
            "sms_code" to smsCode?.toLong()
        )
        // check_code is added only when it is neither null nor empty.
        if (check_code.isNullOrEmpty() == false) {
            map["check_code"] = check_code
        }
        return loadData {
            ApiService.getInterface(UserApiInterface::class).bindPhoneNumber(map)
        }
    }

    /**
     *  验证、更换电话号
     */
    suspend fun verifyPhoneNumber(smsCode: String?): Flow<ResponseData<VerifyPhoneResponseData>> {
        // Parses the code the same way as bindPhoneNumber, but sends it under "code" instead of
        // "sms_code".
        val map = mapOf("code" to smsCode?.toLong())
        return loadData {
            ApiService.getInterface(UserApiInterface::class).verifyPhoneNumber(map)
        }
    }

    /**
     * 更新缓存数据
     */
    fun updateUserCache(info: UserInfo?) {
        // Writes under the key login loads with, so a later loadCachedUserInfo reads this value.
        cacheData(KEY_USER_INFO, info)
    }

    companion object {
        const val KEY_USER_INFO = "login_user"
    }

    /**
     * Reads the entry stored under KEY_USER_INFO back as a UserInfo.
     */
    fun loadCachedUserInfo() = loadFromCache<UserInfo>(KEY_USER_INFO, UserInfo::class.java)

    suspend fun requestUserHomeData(): Flow<ResponseData<UserHomeDataBean>> = loadData {
        ApiService.getInterface(UserApiInterface::class).requestUserHomeData()
    }
}
