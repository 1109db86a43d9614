// Stand-in for the com.haibin:calendarview library (LunarUtil): only the members the app calls;
// the conversions are cn.6tail:lunar's.
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;

import java.util.GregorianCalendar;

public final class LunarUtil {

    private LunarUtil() {
    }

    /**
     * @return {lunar year, lunar month (1-12), lunar day, 1 if that month is a leap month else 0}.
     * Out-of-range months or days roll over as in a lenient java.util.Calendar (month 0 = December
     * of the year before).
     */
    public static int[] solarToLunar(int year, int month, int day) {
        GregorianCalendar date = new GregorianCalendar(year, month - 1, day);
        Lunar lunar = Solar.fromYmd(date.get(GregorianCalendar.YEAR), date.get(GregorianCalendar.MONTH) + 1,
                date.get(GregorianCalendar.DAY_OF_MONTH)).getLunar();
        return new int[]{lunar.getYear(), Math.abs(lunar.getMonth()), lunar.getDay(), lunar.getMonth() < 0 ? 1 : 0};
    }

    /**
     * @param leap the month is the year's leap month (ignored if the year has no leap month there)
     * @return {solar year, solar month (1-12), solar day}. A day past the month's end runs on into
     * the next month.
     */
    public static int[] lunarToSolar(int year, int month, int day, boolean leap) {
        int m = leap && LunarMonth.fromYm(year, -month) != null ? -month : month;
        Solar solar = Lunar.fromYmd(year, m, 1).getSolar().next(day - 1);
        return new int[]{solar.getYear(), solar.getMonth(), solar.getDay()};
    }
}
