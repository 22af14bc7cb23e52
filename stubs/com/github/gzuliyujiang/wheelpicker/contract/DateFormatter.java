/*
 * Stand-in for the AndroidPicker library (not served by any registry here): turns the year,
 * month and day numbers of a DateWheelLayout into the texts its wheels show.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
