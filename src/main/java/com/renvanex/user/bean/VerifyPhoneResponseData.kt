/*
 * Wraps a single check_code string, which defaults to empty.
 */
package com.renvanex.user.bean

data class VerifyPhoneResponseData(
    val check_code: String = "",
)
