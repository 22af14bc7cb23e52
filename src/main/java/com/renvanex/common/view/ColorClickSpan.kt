/*
 * Base class for clickable text spans that draw in one fixed colour with no underline; subclasses
 * supply the click action.
 */
package com.renvanex.common.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/**
 * 可点击文字: drawn in [color] without the link underline; subclasses implement onClick. The
 * TextView needs LinkMovementMethod for the click to arrive.
 */
abstract class ColorClickSpan(@param:ColorInt private val color: Int) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
