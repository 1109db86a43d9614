package com.zalteno.yijing.adapter;

import com.nlf.calendar.LunarYear;

import top.defaults.view.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the date pickers: its text and its value (year, month, day, hour or minute; for a
 * leap lunar month the month's number).
 */
public class Item implements PickerView.PickerItem {
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAYS_TENS = {"初", "十", "廿", "三"};
    private static final String[] NUMBERS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String SHI_CHEN = "子丑寅卯辰巳午未申酉戌亥";

    private final String text;
    private final int position;

    public Item(String text, int position) {
        this.text = text;
        this.position = position;
    }

    @Override
    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 1900 to 2100: the years the lunar tables cover. Index = year - 1900.
     */
    public static List<Item> sampleYear() {
        return range(1900, 2100, "年");
    }

    public static List<Item> sampleMonth() {
        return range(1, 12, "月");
    }

    public static List<Item> sampleDay(int maxDay) {
        return range(1, maxDay, "日");
    }

    public static List<Item> sampleHour() {
        return range(0, 23, "时");
    }

    public static List<Item> sampleMinute() {
        return range(0, 59, "分");
    }

    /**
     * 正月 to 腊月 of lunarYear, its leap month (e.g. 闰四月) right after the month it repeats.
     */
    public static List<Item> sampleMonthLunar(int lunarYear) {
        int leap = LunarYear.fromYear(lunarYear).getLeapMonth();
        List<Item> items = new ArrayList<>(13);
        for (int month = 1; month <= 12; month++) {
            items.add(new Item(LUNAR_MONTHS[month - 1] + "月", month));
            if (month == leap) {
                items.add(new Item("闰" + LUNAR_MONTHS[month - 1] + "月", month));
            }
        }
        return items;
    }

    /**
     * 初一 to the last day, e.g. 三十.
     */
    public static List<Item> sampleDayLunar(int maxDay) {
        List<Item> items = new ArrayList<>(maxDay);
        for (int day = 1; day <= maxDay; day++) {
            String text = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                    : LUNAR_DAYS_TENS[day / 10] + NUMBERS[day % 10];
            items.add(new Item(text, day));
        }
        return items;
    }

    /**
     * The 24 clock hours named by their 时辰: 子时 runs from 23 to 1, 丑时 from 1 to 3, and so on.
     */
    public static List<Item> sampleHourLunar() {
        List<Item> items = new ArrayList<>(24);
        for (int hour = 0; hour < 24; hour++) {
            items.add(new Item(SHI_CHEN.charAt((hour + 1) / 2 % 12) + "时", hour));
        }
        return items;
    }

    private static List<Item> range(int from, int to, String unit) {
        List<Item> items = new ArrayList<>(to - from + 1);
        for (int i = from; i <= to; i++) {
            items.add(new Item(i + unit, i));
        }
        return items;
    }
}
