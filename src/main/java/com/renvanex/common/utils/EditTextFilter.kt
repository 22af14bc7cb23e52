/*
 * Builds the InputFilter array for EditText.setFilters: one character filter that drops everything
 * except letters, digits and '_', followed by a LengthFilter when a positive maximum length is
 * given.
 */
package com.renvanex.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入框过滤器
 */
object EditTextFilter {

    /**
     * Filters for names such as a nickname: only letters (any script, so Chinese too), digits and
     * '_' are kept, so punctuation, symbols, spaces and emoji are rejected; [maxLength] > 0 also
     * limits the length.
     */
    @JvmStatic
    @JvmOverloads
    fun obtainSpecialFilter(maxLength: Int = -1): Array<InputFilter> {
        // Only the inserted range source[start, end) is checked, and dest and the replaced range
        // are ignored, so pasted text is filtered character by character; for example, pasting "a
        // b!" inserts "ab".
        val specialFilter = InputFilter { source: CharSequence, start: Int, end: Int, _: Spanned, _: Int, _: Int ->
            val kept = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                if (Character.isLetterOrDigit(c) || c == '_') kept.append(c)
            }
            // null keeps the input as typed
            if (kept.length == end - start) null else kept.toString()
        }
        // The character filter comes first, so the LengthFilter counts the text that is left after
        // filtering.
        return if (maxLength > 0) {
            arrayOf(specialFilter, InputFilter.LengthFilter(maxLength))
        } else {
            arrayOf(specialFilter)
        }
    }
}
