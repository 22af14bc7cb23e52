/*
 * Turns numbers and timestamp strings into short display text: distances in metres or kilometres,
 * counts in 万 units, and dates shown relative to the current day or year.
 */
package com.renvanex.common.utils

import com.renvanex.base.utils.format
import com.renvanex.base.utils.toDate
import java.util.Date
import kotlin.jvm.JvmStatic

object RuleUtil {

    @JvmStatic
    fun formatDistance(distance: Float): String = when {
        // Truncates to tenths of a kilometre: 1534.7 becomes 1534, then 15, then 1.5km, while
        // exactly 1000 stays 1000m.
        distance > 1000 -> "${(distance.toInt() / 100) / 10.0f}km"
        else -> "${distance.toInt()}m"
    }

    @JvmStatic
    @JvmOverloads
    fun format(number: Int, default: String = ""): String =
        when {
            // 12345 gives 1.2万; values from 10000 to 11000 fall to the next branch and read 1万,
            // and zero or negatives return default.
            number > 11000 -> "${number / 10000}.${(number % 10000) / 1000}万"
            number >= 10000 -> "1万"
            number > 0 -> "$number"
            else -> default
        }

    fun formatSimpleStringDate(date: String?): String {
        // A null input, or a null from toDate, skips straight to the empty string.
        date?.toDate("yyyy-MM-dd HH:mm:ss")?.let {
            val current = Date()
            return if (it.date == current.date && it.year == current.year && it.month == current.month) {
                it.format("今日 HH:mm")
            }
            else {
                it.format("MM月dd日 HH:mm")
            }
        }
        return ""
    }

    @JvmStatic
    fun formatStringDate(date: String?): String {
        date?.toDate("yyyy-MM-dd HH:mm:ss")?.let {
            val current = Date()
            // Only a different year puts the year in the output; within the same year just month,
            // day and time are shown.
            if (current.year != it.year) {
                return it.format("yyyy-MM-dd HH:mm")
            }
            else {
                val difference = (current.time - it.time) / 1000

                return when {
                    else -> it.format("MM-dd HH:mm")
                }
            }
        }
        return ""
    }
}
