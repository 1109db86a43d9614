/*
 * Thin date helpers over SimpleDateFormat and Calendar, both using the device's default time zone.
 * formatDate builds a new formatter on each call, so no formatter is shared between threads.
 */
package com.zalteno.yijing.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Today as yyyy-MM-dd; the log file of the day is named after it.
     */
    public static String getToday() {
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonthLastDay() {
        // Number of days in the current month, for example 29 in a leap-year February.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
