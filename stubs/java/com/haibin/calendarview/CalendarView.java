// Stand-in for the com.haibin:calendarview library (CalendarView): only the members the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A month of days in a 7-column grid (weeks start on Sunday) under the week bar named by
 * app:week_bar_view. Tapping a day selects it; a horizontal swipe moves to the next/previous
 * month; showYearSelectLayout shows the twelve months of a year (‹ › change the year, a month
 * opens it). Each day shows its lunar day, and the scheme text on the scheme colour of the day
 * given to setSchemeDate.
 */
public class CalendarView extends LinearLayout {

    /**
     * Weeks always start on Sunday in this stub; the library's CalendarView can also start them on
     * Monday or Saturday through setWeekStarWithMon and setWeekStarWithSat.
     */
    private static final int WEEK_START = 1;

    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth, selectedDay;
    private int yearShown;
    private Calendar[] days;
    private int offset;
    private boolean expanded = true;
    private Map<String, Calendar> schemes = new HashMap<>();

    private final WeekBar weekBar;
    private final MonthGrid monthGrid;
    private final YearGrid yearGrid;
    private final float dp;

    private OnCalendarSelectListener calendarSelectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dp = getResources().getDisplayMetrics().density;
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String weekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
        a.recycle();
        weekBar = createWeekBar(context, weekBarClass);
        monthGrid = new MonthGrid(context);
        yearGrid = new YearGrid(context);
        yearGrid.setVisibility(GONE);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(yearGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        showMonth(curYear, curMonth);
        selectedDay = curDay;
        weekBar.onWeekStartChange(WEEK_START);
        weekBar.onDateSelected(getSelectedCalendar(), WEEK_START, false);
    }

    private static WeekBar createWeekBar(Context context, String className) {
        if (className == null) {
            return new WeekBar(context);
        }
        try {
            return (WeekBar) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("week_bar_view " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return days[selectedDay - 1];
    }

    /**
     * Marks the days whose Calendar.toString() is a key of the map with that calendar's scheme
     * text and colour.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate;
        applySchemes();
        monthGrid.invalidate();
    }

    public void showYearSelectLayout(int year) {
        yearShown = year;
        weekBar.setVisibility(GONE);
        monthGrid.setVisibility(GONE);
        yearGrid.setVisibility(VISIBLE);
        yearGrid.invalidate();
    }

    /**
     * Shows today's month and selects today.
     */
    public void scrollToCurrent() {
        select(curYear, curMonth, curDay, false);
    }

    /**
     * Called by CalendarLayout: collapsed, only the selected day's week row is shown.
     */
    void setExpanded(boolean expanded) {
        this.expanded = expanded;
        monthGrid.requestLayout();
        monthGrid.invalidate();
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        int count = SolarUtil.getDaysOfMonth(year, month);
        days = new Calendar[count];
        for (int i = 0; i < count; i++) {
            Calendar c = new Calendar();
            c.setYear(year);
            c.setMonth(month);
            c.setDay(i + 1);
            days[i] = c;
        }
        offset = (Solar.fromYmd(year, month, 1).getWeek() - (WEEK_START - 1) + 7) % 7;
        applySchemes();
    }

    private void applySchemes() {
        for (Calendar c : days) {
            Calendar s = schemes.get(c.toString());
            c.setScheme(s == null ? null : s.getScheme());
            c.setSchemeColor(s == null ? 0 : s.getSchemeColor());
        }
    }

    private void select(int year, int month, int day, boolean isClick) {
        boolean monthChanged = year != shownYear || month != shownMonth;
        if (monthChanged) {
            showMonth(year, month);
        }
        selectedDay = day;
        weekBar.setVisibility(VISIBLE);
        monthGrid.setVisibility(VISIBLE);
        yearGrid.setVisibility(GONE);
        monthGrid.requestLayout();
        monthGrid.invalidate();
        Calendar selected = getSelectedCalendar();
        weekBar.onDateSelected(selected, WEEK_START, isClick);
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(selected, isClick);
        }
    }

    /**
     * Opens year/month with today selected if it falls in that month, else its first day.
     */
    private void openMonth(int year, int month) {
        select(year, month, year == curYear && month == curMonth ? curDay : 1, false);
    }

    private void moveMonth(int delta) {
        int index = shownYear * 12 + shownMonth - 1 + delta;
        openMonth(index / 12, index % 12 + 1);
    }

    private float cellHeight() {
        return 52 * dp;
    }

    private Paint textPaint(float sp, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        return p;
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, since it keeps no selectable range; the library calls it when
         * a day outside its minimum and maximum range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The days of the shown month; a tap selects a day, a horizontal swipe changes the month.
     */
    private class MonthGrid extends View {
        private final Paint dayPaint = textPaint(16, 0xFF333333);
        private final Paint todayPaint = textPaint(16, 0xFF1E64C8);
        private final Paint lunarPaint = textPaint(10, 0xFF999999);
        private final Paint schemeTextPaint = textPaint(9, Color.WHITE);
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector detector;

        MonthGrid(Context context) {
            super(context);
            todayPaint.setFakeBoldText(true);
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int column = (int) (e.getX() * 7 / getWidth());
                    int row = (int) (e.getY() / cellHeight()) + firstRow();
                    int day = row * 7 + column - offset + 1;
                    if (column >= 0 && column < 7 && day >= 1 && day <= days.length) {
                        select(shownYear, shownMonth, day, true);
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (Math.abs(velocityX) > Math.abs(velocityY)) {
                        // A fling switches month at once here, while the library's CalendarView
                        // pages between months with a swipeable, animated pager.
                        moveMonth(velocityX < 0 ? 1 : -1);
                        return true;
                    }
                    return false;
                }
            });
        }

        private int rows() {
            return (offset + days.length + 6) / 7;
        }

        private int firstRow() {
            return expanded ? 0 : (offset + selectedDay - 1) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? (int) (7 * cellHeight()) : MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, (int) ((expanded ? rows() : 1) * cellHeight()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 7f;
            float h = cellHeight();
            int first = firstRow();
            int last = expanded ? rows() - 1 : first;
            for (int row = first; row <= last; row++) {
                for (int column = 0; column < 7; column++) {
                    int day = row * 7 + column - offset + 1;
                    if (day < 1 || day > days.length) {
                        continue;
                    }
                    Calendar c = days[day - 1];
                    float left = column * w;
                    float top = (row - first) * h;
                    float cx = left + w / 2;
                    if (day == selectedDay) {
                        fillPaint.setColor(0xFFCFE3FF);
                        canvas.drawCircle(cx, top + h / 2, Math.min(w, h) / 2 - 2 * dp, fillPaint);
                    }
                    boolean today = shownYear == curYear && shownMonth == curMonth && day == curDay;
                    canvas.drawText(String.valueOf(day), cx, top + h * 0.48f, today ? todayPaint : dayPaint);
                    canvas.drawText(c.getLunar(), cx, top + h * 0.80f, lunarPaint);
                    if (c.getScheme() != null) {
                        float size = 14 * dp;
                        RectF mark = new RectF(cx + 10 * dp, top + 4 * dp, cx + 10 * dp + size, top + 4 * dp + size);
                        fillPaint.setColor(c.getSchemeColor());
                        canvas.drawRoundRect(mark, 3 * dp, 3 * dp, fillPaint);
                        canvas.drawText(c.getScheme(), mark.centerX(), mark.centerY() + 3.5f * dp, schemeTextPaint);
                    }
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event);
        }
    }

    /**
     * The twelve months of yearShown under a "‹ year ›" row; ‹ and › change the year, a month
     * opens it.
     */
    private class YearGrid extends View {
        private final Paint paint = textPaint(16, 0xFF333333);
        private final Paint shownPaint = textPaint(16, 0xFF1E64C8);

        YearGrid(Context context) {
            super(context);
            shownPaint.setFakeBoldText(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? (int) (7 * cellHeight()) : MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, (int) (5 * cellHeight()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 3f;
            float h = cellHeight();
            canvas.drawText("‹", w / 2, h * 0.6f, paint);
            canvas.drawText(String.valueOf(yearShown), w * 1.5f, h * 0.6f, shownPaint);
            canvas.drawText("›", w * 2.5f, h * 0.6f, paint);
            for (int month = 1; month <= 12; month++) {
                int row = (month - 1) / 3 + 1;
                int column = (month - 1) % 3;
                boolean shown = yearShown == shownYear && month == shownMonth;
                canvas.drawText(month + "月", w * (column + 0.5f), h * (row + 0.6f), shown ? shownPaint : paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            int column = Math.min(2, Math.max(0, (int) (event.getX() * 3 / getWidth())));
            int row = (int) (event.getY() / cellHeight());
            if (row == 0 && column != 1) {
                yearShown += column == 0 ? -1 : 1;
                invalidate();
                if (yearChangeListener != null) {
                    yearChangeListener.onYearChange(yearShown);
                }
            } else if (row >= 1 && row <= 4) {
                openMonth(yearShown, (row - 1) * 3 + column + 1);
            }
            return true;
        }
    }
}
