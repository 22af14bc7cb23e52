/*
 * Groups many nullable, mutable properties: phone and openid fields, a push flag and a long run of
 * verify_ fields, all strings except push_switch, verify and verify_status.
 */
package com.renvanex.user.bean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; unset values
 * start as null, except push_switch true, verify 0 and verify_status 1.
 */
data class SettingConfigBean(
    var openid: String? = null,
    var phone: String? = null,
    var push_switch: Boolean? = true,
    var verify: Int? = 0,
    var verify_status: Int? = 1,
    var wx_nickname: String? = null,
    var verify_info: String? = null,
    var verify_anchor: String? = null,
    var verify_reason: String? = null,
    var verify_admin_id: String? = null,
    var verify_time: String? = null,
    var verify_id: String? = null,
    var verify_id_img_front: String? = null,
    var verify_id_img_back: String? = null,
    var verify_card_number: String? = null,
    var verify_card_bank: String? = null,
    var verify_organization_name: String? = null,
    var verify_name: String? = null,
    var verify_business_license: String? = null,
    var verify_license: String? = null,
    var verify_apply_time: String? = null
)
