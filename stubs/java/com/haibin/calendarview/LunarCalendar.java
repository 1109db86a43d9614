// Stand-in for the com.haibin:calendarview library (LunarCalendar): only the members the app calls;
// the month lengths are cn.6tail:lunar's.
package com.haibin.calendarview;

import com.nlf.calendar.LunarYear;
import com.nlf.calendar.util.SolarUtil;

public final class LunarCalendar {

    private LunarCalendar() {
    }

    /**
     * @return the leap month of the lunar year, 0 if it has none
     */
    public static int getLunarLeapMonth(int year) {
        return LunarYear.fromYear(year).getLeapMonth();
    }

    public static int daysInSolarMonth(int year, int month) {
        return SolarUtil.getDaysOfMonth(year, month);
    }
}
