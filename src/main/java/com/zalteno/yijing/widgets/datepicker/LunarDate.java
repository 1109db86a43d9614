package com.zalteno.yijing.widgets.datepicker;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;

import java.util.Date;

/**
 * A lunar date, through cn.6tail:lunar.
 */
public class LunarDate {
    private final Lunar lunar;

    private LunarDate(Lunar lunar) {
        this.lunar = lunar;
    }

    public static LunarDate now() {
        return new LunarDate(Lunar.fromDate(new Date()));
    }

    public int getYear() {
        return lunar.getYear();
    }

    /**
     * Days of lunar month month of lunarYear, 29 or 30; isLeap picks the leap month of that number.
     */
    public static int daysOfMonth(int lunarYear, int month, boolean isLeap) {
        return LunarMonth.fromYm(lunarYear, isLeap ? -month : month).getDayCount();
    }
}
