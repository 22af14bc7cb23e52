/*
 * A TextView that shows a number string with an optional unit prefix. The unit and the digits
 * after the first dot are drawn at their own absolute pixel sizes. Attributes give the two sizes
 * (12 px when absent), the unit, the starting text and whether splitting is on (on by default).
 * init reads them, then initView shows the text. setNumberText goes through format when splitting
 * is on and sets plain text otherwise.
 */
package com.renvanex.common.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.renvanex.common.R

/**
 * 用于展示数字
 * 可以使用户把数字的整数部分与小数部分设置成不同大小的字体
 */
class NumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var decimalPartTextSize: Float = 0F
    private var numberUnitTextSize: Float = 0F
    var decimalPartEnable: Boolean = false
    private var numberUnit: String? = null
    private var numberText: String? = null


    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberTextView)
        decimalPartTextSize = a.getDimension(R.styleable.NumberTextView_decimalPartTextSize, 12F)
        numberUnitTextSize = a.getDimension(R.styleable.NumberTextView_numberUnitTextSize, 12F)
        decimalPartEnable = a.getBoolean(R.styleable.NumberTextView_decimalPartEnable, true)
        numberUnit = a.getString(R.styleable.NumberTextView_numberUnit)
        numberText = a.getString(R.styleable.NumberTextView_numberText)
        a.recycle()
        initView(context)
    }

    fun getNumberText(): String? = numberText

    /**
     * With splitting on, a value equal to the current one is ignored. With splitting off,
     * numberText is left as it was, so getNumberText still returns the older value.
     */
    fun setNumberText(value: String?) {
        if (decimalPartEnable) {
            if (numberText != value) {
                numberText = value
                format()
            }
        } else {
            text = value
        }
    }


    private fun initView(context: Context) {
        movementMethod = LinkMovementMethod.getInstance()
        if (decimalPartEnable) {
            format()
        } else {
            text = numberText
        }
    }

    private fun format() {
        var value = numberText ?: ""
        var ssb: SpannableString? = null
        val numberUnit = numberUnit
        if (numberUnit != null) {
            value = numberUnit + value
            ssb = SpannableString(value)
            val ssAbsoluteSizeSpan = AbsoluteSizeSpan(numberUnitTextSize.toInt())
            ssb.setSpan(ssAbsoluteSizeSpan, 0, numberUnit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The dot is searched for in the unit-prefixed string, and a dot in first or last place
        // gets no decimal span. For example, unit "$" with number "12.50" gives "$12.50": the unit
        // span covers 0..1, the dot sits at 3, and the decimal span covers 4..6.
        val indexOf = value.indexOf(".")
        if (indexOf > 0 && indexOf + 1 < value.length) {
            if (ssb == null) {
                ssb = SpannableString(value)
            }
            val ssAbsoluteSizeSpan = AbsoluteSizeSpan(decimalPartTextSize.toInt())
            ssb.setSpan(ssAbsoluteSizeSpan, indexOf + 1, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // With no unit and no usable decimal part the plain value is shown.
        text = ssb ?: value
    }


}
