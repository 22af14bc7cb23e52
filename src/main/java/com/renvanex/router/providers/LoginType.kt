/*
 * Login methods with numeric values; WECHAT and TOURIST both use 1, told apart only by
 * thirdOrigin.
 */
package com.renvanex.router.providers

enum class LoginType(val value: Int, val thirdOrigin: String? = null) {
    NONE(-1),
    PHONE(0),
    WECHAT(1, "wechat"),
    SMS(2),
    TOURIST(1, "tourist")
}
