// Stand-in for the com.haibin:calendarview library (Calendar): only the members the app calls.
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

/**
 * One solar day of the calendar view. Months are 1-based; getWeek() is 0 = Sunday.
 * The lunar fields are worked out from year/month/day with cn.6tail:lunar when first asked for.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();
    private Lunar lunar;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
        lunar = null;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
        lunar = null;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        lunar = null;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int schemeColor, String scheme) {
        schemes.add(new Scheme(schemeColor, scheme));
    }

    /**
     * 0 = Sunday ... 6 = Saturday.
     */
    public int getWeek() {
        return solar().getWeek();
    }

    /**
     * The lunar day in Chinese (初二, 十五 ...); on the first day of a lunar month, the month (二月, 闰二月).
     */
    public String getLunar() {
        Lunar l = lunar();
        return l.getDay() == 1 ? l.getMonthInChinese() + "月" : l.getDayInChinese();
    }

    /**
     * The lunar date of this day: year, month (negative for a leap month, as cn.6tail:lunar takes it), day.
     */
    public Calendar getLunarCalendar() {
        Lunar l = lunar();
        Calendar c = new Calendar();
        c.year = l.getYear();
        c.month = l.getMonth();
        c.day = l.getDay();
        return c;
    }

    private Solar solar() {
        return Solar.fromYmd(year, month, day);
    }

    private Lunar lunar() {
        if (lunar == null) {
            lunar = solar().getLunar();
        }
        return lunar;
    }

    /**
     * yyyyMMdd; the key of the map given to CalendarView.setSchemeDate.
     */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    /**
     * An extra mark of a day: colour and text.
     */
    public static class Scheme {
        private int schemeColor;
        private String scheme;

        public Scheme() {
        }

        public Scheme(int schemeColor, String scheme) {
            this.schemeColor = schemeColor;
            this.scheme = scheme;
        }
    }
}
