/*
 * Draws the weekday header row above the calendar from a custom layout whose children are the day
 * labels. It highlights the column of the selected date and relabels the columns when the first
 * day of the week changes.
 */
package com.zalteno.yijing.ui.wannianli;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.zalteno.yijing.R;

public class CustomWeekBar extends WeekBar {

    /**
     * Column currently highlighted. It starts at 0, so the first selection clears child 0.
     */
    private int mPreSelectedIndex;

    /**
     * 星期栏
     *
     * @param context Context
     */
    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(mPreSelectedIndex).setSelected(false);
        // Maps the date to its column for the current week start.
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        // Every child of the inflated layout is cast to TextView.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
        }
    }

    // weekStart: 1 = 周日开始, 2 = 周一开始, 其余 = 周六开始
    private String getWeekString(int index, int weekStart) {
        String[] array = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return array[index];
        } else if (weekStart == 2) {
            // Example: with weekStart 2, index 0 gets array[1] and index 6 wraps to array[0].
            return array[index == 6 ? 0 : index + 1];
        } else {
            // Example: with any other weekStart, index 0 gets array[6] and index 1 gets array[0].
            return array[index == 0 ? 6 : index - 1];
        }
    }

}
