/*
 * Builds the form fields for one feedback submission inside loadData: report text, category, app
 * version name, a fixed platform tag, device model and an optional image path. It then sends them
 * through UserApiInterface.
 */
package com.renvanex.user.setting.feedback

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.user.net.UserApiInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

class FeedbackRepository : BaseRepository() {

    suspend fun submitFeedbackInfo(type: String,content: String, imgPath: String? = null) = loadData {
        val map = mutableMapOf<String, String>()
        map["report"]  =content
        map["type"]  =type
        map["device_version"] = AppUtils.getAppVersionName()
        map["device_sys"] = "ANDROID"
        map["device_info"] = DeviceUtils.getModel()
        // The img key is added only for a non-null, non-empty path, so the request never carries a
        // blank image field.
        if (imgPath.isNullOrEmpty().not())
            map["img"] = imgPath!!
        val uai = ApiService.getInterface(UserApiInterface::class)
        uai.submitFeedbackInfo(map)
    }

}
