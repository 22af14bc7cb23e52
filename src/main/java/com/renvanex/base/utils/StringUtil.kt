package com.renvanex.base.utils

/**
 * Null checks for text: null, empty and blank text all count as "null".
 */
object StringUtil {

    @JvmStatic
    fun isNull(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNonNull(text: CharSequence?): Boolean = !isNull(text)
}
