// Stand-in for the com.haibin:calendarview library (WeekBar): only the members the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row of week-day titles above the month grid. CalendarView builds the class its layout names
 * (app:week_bar_view) through its (Context) constructor, calls onWeekStartChange once and
 * onDateSelected on every selection.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param weekStart 1 = the week starts on Sunday, 2 = Monday, 7 = Saturday
     */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /**
     * The column (0..6) of the calendar's day in a week starting on weekStart.
     */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == 1) {
            return week;
        }
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }
}
