/*
 * Lets data binding convert an integer color wherever a Drawable is expected, by wrapping it in a
 * ColorDrawable.
 */
package com.renvanex.common.view

import android.graphics.drawable.ColorDrawable

import androidx.databinding.BindingConversion

/**
 * 绑定xml转换
 */
object BindingConversions {
    /**
     * 将Color值转为ColorDrawable类型
     */
    @BindingConversion
    @JvmStatic
    fun convertColorToDrawable(color: Int): ColorDrawable {
        return ColorDrawable(color)
    }

}
