/*
 * Mutable settings holder whose constructor fields take defaults when omitted.
 */
package com.renvanex.user.bean

class SettingConfig(
    var openid: String? = null,
    var phone: String? = null,
    var push_switch: Boolean? = true,
    var verify: Int? = 0,
    var verify_status: Int? = 1,
    var wx_nickname: String? = null,
) {
    /**
     * These three are not constructor parameters: each starts at this value and is only changed by
     * assignment later.
     */
    var userCode: String = "-"
    var isVerify: Boolean = false
    var cacheSize: Long = 0
}
