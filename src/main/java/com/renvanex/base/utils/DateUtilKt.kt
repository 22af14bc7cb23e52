/*
 * Provides extension helpers that format and parse dates with SimpleDateFormat in the default
 * locale. The default pattern is year-month-day hours:minutes:seconds, and the calendar variants
 * go through Date.
 */
package com.renvanex.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.format(format: String="yyyy-MM-dd HH:mm:ss"):String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    return simpleDateFormat.format(this)
}

fun String.toDate(format:String="yyyy-MM-dd HH:mm:ss"):Date?{
    // Blank input returns null without parsing. Non-blank text that fails to parse throws
    // ParseException instead, and toCalendar passes that exception on.
    if(this.isBlank()){
        return null
    }
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    return simpleDateFormat.parse(this)
}

fun Calendar.format(format: String="yyyy-MM-dd HH:mm:ss"):String {
    return time.format(format)
}

fun String.toCalendar(format:String="yyyy-MM-dd HH:mm:ss"):Calendar?{
    val date = toDate(format)
    return if(date==null){
        null
    } else {
        Calendar.getInstance().apply {
            time = date
        }
    }
}
