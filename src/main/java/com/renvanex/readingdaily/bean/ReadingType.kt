/*
 * Integer codes for ReadingDaily.itemType, where ORIGINAL is the default when the JSON omits
 * daily_type.
 */
package com.renvanex.readingdaily.bean

object ReadingType {
    /**
     * 原创
     */
    const val ORIGINAL = 0

    /**
     * 外链
     */
    const val OUTSIDE_CHAIN = 1

    /**
     * 直播
     */
    const val LIVE = 2

    /**
     * 空数据
     */
    const val EMPTY = 3
}
