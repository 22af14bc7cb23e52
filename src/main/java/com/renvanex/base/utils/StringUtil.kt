/*
 * Both checks rest on isNullOrEmpty, so text made only of spaces counts as non-null.
 */
package com.renvanex.base.utils

/**
 * Null checks for text: null and empty text both count as "null".
 */
object StringUtil {

    @JvmStatic
    fun isNull(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNonNull(text: CharSequence?): Boolean = !isNull(text)
}
