/*
 * Reads JSON integers on values marked with BooleanAnnotation as Boolean, and writes true as 1 and
 * false as 0.
 */
package com.renvanex.network.moshi.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 *布尔值转换适配器
 */
class BooleanAdapter{
    @BooleanAnnotation
    @FromJson
    fun fromJson(int: Int): Boolean {
        // Only positive numbers read as true, so zero and negative values both give false.
        return int > 0
    }

    @ToJson
    fun toJson(@BooleanAnnotation boolean: Boolean): Int {
        return if (boolean) 1 else 0
    }
}
