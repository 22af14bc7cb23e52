/*
 * Styles a title of the form head-tail on a TextView: the part before the first dash is large and
 * bold, and the part after it is smaller, normal weight and tinted.
 */
package com.renvanex.common.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvanex.base.utils.dp
import com.renvanex.common.R

fun TextView.setTitleStyle(title: String) {
    val text = SpannableString(title)
    // With no dash, indexOf gives -1, so these tail spans start at 0 and cover the whole title.
    text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorControlNormal)),
        title.indexOf("-") + 1, title.length, SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text.setSpan(
        AbsoluteSizeSpan(13f.dp(context)),
        title.indexOf("-") + 1, title.length, SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text.setSpan(
        StyleSpan(Typeface.NORMAL),
        title.indexOf("-") + 1, title.length, SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // For "Title-Sub" the head spans cover 0 to 5 and the tail spans 6 to 9, leaving the dash
    // itself unstyled.
    if (title.indexOf("-") >= 0) {
        text.setSpan(
            AbsoluteSizeSpan(16f.dp(context)),
            0, title.indexOf("-"), SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            0, title.indexOf("-"), SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    this.text = text
}
