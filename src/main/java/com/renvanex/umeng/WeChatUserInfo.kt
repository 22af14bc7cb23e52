/*
 * Immutable record of nullable user fields; the token, expiry and location fields default to null,
 * while the other five must be passed.
 */
package com.renvanex.umeng

data class WeChatUserInfo(
    val openID: String?,
    val unionID: String?,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiration: String? = null,
    val name: String?,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val gender: String?,
    val profile: String?
)
