package com.renvanex.base.utils

import android.util.Log
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期时间处理类
 */
object DateUtil {
    /**
     * 日期格式(确保不会出现月大小写问题)
     */
    const val DATE_FORMAT_YYYY_MM = "yyyy-MM" //年月的日期格式

    const val DATE_FORMAT_YYYYMM = "yyyyMM" //年月的日期格式

    const val DATE_FORMAT_YYYYMMDD = "yyyyMMdd" //年月日的日期格式

    const val DATE_FORMAT_YYYYMMDDHHmm = "yyyyMMddHHmm" // 年月日时分
    const val DATE_FORMAT_YY_MM_DD = "yy-MM-dd"
    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd" //年月日的日期格式
    const val DATE_FORMAT_POINTYYYYMMDD = "yyyy.MM.dd"
    const val DATE_FORMAT_YYYY = "yyyy"
    const val DATE_FORMAT_YYMMDD = "yyMMdd"
    const val DATE_FORMAT_MMDDHHMI = "MM-dd HH:mm"
    /**
     * 时间格式
     */
    const val DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI
            : String = "yyyy-MM-dd HH:mm" //年月日时分的日期格式

    const val DATE_TIME_FORMAT_YYYYMMDDHHMISS
            : String = "yyyyMMddHHmmss" //年月日时分秒的日期格式
    const val DATE_TIME_FORMAT_YYYYMMDD_HH_MI
            : String = "yyyyMMdd HH:mm" //年月日时分的日期格式
    const val DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS
            : String = "yyyy-MM-dd HH:mm:ss" //年月日时分秒的日期格式

    const val DATE_TIME_FORMAT_YYYYMMDDHHMISSSSS
            : String = "yyyyMMddHHmmssSSS" //年月日时分秒毫秒的日期格式

    const val DATE_TIME_FORMAT_HH_MI_SS
            : String = "HH:mm:ss" //时分秒的时间格式

    const val DATE_TIME_FORMAT_HH_MI_SS_SSS
            : String = "HH:mm:ss.SSS" //时分秒毫秒的时间格式

    const val DATE_TIME_FORMAT_MM月DD日_HHMI
            : String = "MM月dd日 HH:mm" //月日时分的日期格式
    const val DATE_TIME_FORMAT_YYYY年MM月DD日
            : String = "yyyy年MM月dd日" //年月日的日期格式
    private const val TAG = "DateUtil"
    /**
     * Parse the given date to a string.
     *
     * @param time
     * The date to parse.
     * @param timeFormat
     * Timestamp format.
     * @return Parsed timestamp.
     */
    fun parseDateToStr(time: Date, timeFormat: String): String {
        val sdf = SimpleDateFormat(timeFormat)
        return sdf.format(time)
    }

    fun parseTimestampToStr(timestamp: Timestamp, timeFormat: String): String {
        val sdf = SimpleDateFormat(timeFormat)
        return sdf.format(timestamp)
    }

    /**
     * Parse the given date to a string.
     *
     * @param time
     * The date to parse.
     * @param timeFormat
     * Timestamp format.
     * @param defaultValue
     * The default VALUE.
     * @return Parsed timestamp.
     */
    fun parseDateToStr(
        time: Date,
        timeFormat: String,
        defaultValue: Date
    ): String {
        return try {
            // A pattern that SimpleDateFormat rejects throws here, and the catch then formats
            // defaultValue with the same pattern.
            val sdf = SimpleDateFormat(timeFormat)
            sdf.format(time)
        } catch (e: Exception) {
            // A bad pattern throws again here, and that exception is not caught.
            parseDateToStr(defaultValue, timeFormat)
        }
    }

    /**
     * Parse the given date to a string.
     *
     * @param time
     * The date to parse.
     * @param timeFormat
     * Timestamp format.
     * @param defaultValue
     * The default VALUE.
     * @return Parsed timestamp.
     */
    fun parseDateToStr(time: Date, timeFormat: String, defaultValue: String): String {
        return try {
            val sdf = SimpleDateFormat(timeFormat)
            sdf.format(time)
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Parse a string to a date.
     *
     * @param time
     * The time string to parse.
     * @param timeFormat
     * The time format.
     * @return The parsed date.
     */
    fun parseStrToDate(time: String, timeFormat: String): Date? {
        return try {
            // A string that cannot be parsed, or a bad pattern, yields null instead of an
            // exception.
            val sdf = SimpleDateFormat(timeFormat, Locale.getDefault())
            sdf.parse(time)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parse a string to a date.
     *
     * @param strTime
     * The time string to parse.
     * @param timeFormat
     * The time format.
     * @param defaultValue
     * The default value.
     * @return The parsed date.
     */
    fun parseStrToDate(strTime: String, timeFormat: String, defaultValue: Date?): Date? {
        return try {
            val sdf = SimpleDateFormat(timeFormat)
            sdf.parse(strTime)
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Format HH:mm:ss of a calendar
     *
     * @param cal
     * The calendar object to format.
     * @return The formated calendar object.
     */
    fun formatHhMmSsOfCalendar(cal: Calendar): Calendar {
        // Clears the time of day in place, so the passed calendar itself is changed and returned.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal
    }

    /**
     * Get current time string.
     *
     * @param format
     * The time format.
     * @return The current time string.
     */
    fun getCurrentTimeFormat(format: String?): String {
        val dateFormat = SimpleDateFormat(format)
        val nowTime = Date()
        return dateFormat.format(nowTime)
    }

    /**
     * Get a formatted time string
     *
     * @param time
     * The time in milliseconds.
     * @param format
     * The time format.
     * @return The formatted time string.
     */
    fun getTimeFormat(time: Long, format: String): String {
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(time)
    }

    fun getCalendarFromDateStr(dateStr: String): Calendar {
        val calendar = Calendar.getInstance()
        // Assigns the parsed date to the calendar when parseStrToDate succeeds for this input;
        // otherwise the calendar keeps the current time.
        parseStrToDate(dateStr, "yyyy-MM-dd HH:mm:ss")?.let { calendar.time = it }
        return calendar
    }

    fun getCalendarFromDateStr(dateStr: String, format: String): Calendar {
        val calendar = Calendar.getInstance()
        parseStrToDate(dateStr, format)?.let { calendar.time = it }
        return calendar
    }

    fun getTimeMillSecondFromDateStr(dateStr: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date?
        try {
            date = sdf.parse(dateStr)
            // Returns -1 when the string cannot be parsed, so -1 cannot be told apart from a real
            // time of -1 ms.
            return date?.time ?: -1
        } catch (ex: Exception) {
            Log.i(TAG, "parse date string error: $dateStr")
            ex.printStackTrace()
        }
        return -1
    }

    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun getCurrentDate(): Date {
        return Date()
    }

    fun getCurrentCalendar(): Calendar {
        return Calendar.getInstance()
    }

    //时间差显示
    fun formatTimeDifference(timeDifference: Long): String {
        var resultValue = ""
        // One day in milliseconds: 60000 * 60 * 24 = 86400000, computed as Long.
        var daysTemp: Long = 1000 * 60
        daysTemp *= 60 * 24
        var hoursTemp: Long = 1000 * 60
        hoursTemp *= 60
        val millisPerMinute = (1000 * 60).toLong()
        // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        var days = timeDifference / daysTemp
        val hours = timeDifference % daysTemp / hoursTemp
        val minutes = timeDifference % daysTemp % hoursTemp / millisPerMinute
        val seconds =
            timeDifference % daysTemp % hoursTemp % millisPerMinute
        // Zero or negative differences return an empty string.
        if(timeDifference<=0){
            return resultValue
        }
        // Days show with hours; below a day only hours; below an hour only minutes, with a leading
        // space. Seconds are never shown.
        if (days > 0) {
            resultValue = "" + days + "天" + hours + "小时"
        } else if (hours > 0) {
            resultValue = "" + hours + "小时"
        } else {
            resultValue = " " + minutes + "分钟"
        }
        return resultValue
    }
}
