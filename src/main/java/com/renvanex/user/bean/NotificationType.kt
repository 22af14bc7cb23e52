/*
 * Integer codes for three notification kinds.
 */
package com.renvanex.user.bean

/**
 * Const values are inlined at compile time and can serve as when-branch constants.
 */
object NotificationType {
    const val TYPE_TEXT = 0
    const val TYPE_TEXT_LINK = 1
    const val TYPE_IMAGE = 2
}
