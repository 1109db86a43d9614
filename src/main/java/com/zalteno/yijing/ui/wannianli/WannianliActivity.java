/*
 * Shows a month calendar with a header for the chosen date, and marks each month's work days and
 * holidays. initView wires the calendar's select, year and month listeners to this activity, fills
 * the header with today and loads marks for the current month. Each month change rebuilds a
 * day-keyed map of marked Calendars from HolidayUtil and hands it to the calendar view on the UI
 * thread. Both marking and selection ask the presenter to redraw the detail area for the selected
 * day.
 */
package com.zalteno.yijing.ui.wannianli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.nlf.calendar.Holiday;
import com.nlf.calendar.util.HolidayUtil;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityWannianliBinding;
import com.zalteno.yijing.presenter.WannianliPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WannianliActivity extends BaseActivity<WannianliPresenter, ActivityWannianliBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, View.OnClickListener {
    /**
     * Starts this screen from any Context with an explicit Intent and no extras.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, WannianliActivity.class));
    }



    TextView mTextMonthDay;

    TextView mTextYear;

    TextView mTextLunar;

    TextView mTextCurrentDay;

    CalendarView mCalendarView;

    RelativeLayout mRelativeTool;

    /**
     * Year handed to the year picker; set to the current year in initView and to the picked day's
     * year on each selection.
     */
    private int mYear;
    CalendarLayout mCalendarLayout;
    private JSONObject holiday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityWannianliBinding getLayoutBind() {
        return ActivityWannianliBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        showBackButton();

        mTextMonthDay = (TextView) findViewById(R.id.tv_month_day);
        mTextYear = (TextView) findViewById(R.id.tv_year);
        mTextLunar = (TextView) findViewById(R.id.tv_lunar);
        mRelativeTool = (RelativeLayout) findViewById(R.id.rl_tool);
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mTextCurrentDay = (TextView) findViewById(R.id.tv_current_day);
        // A tap on a collapsed calendar only expands it. A tap on an expanded one opens the year
        // picker at mYear and hides the lunar and year labels, which onCalendarSelect shows again.
        // mCalendarLayout is read only at tap time, after it is assigned further down.
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });
        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        // The header starts on today, with "今日" in the lunar slot until a day is picked.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        // Loads marks for the current month directly rather than waiting for a month change.
        getWannianliInfo(mCalendarView.getCurYear(), mCalendarView.getCurMonth());


    }

    /**
     * Gives the day the passed color and text as its main scheme, then adds an empty Scheme and
     * two fixed-color schemes, "假" and "节". Those three are added whatever color and text are
     * passed.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        mTextMonthDay.setText(month + "月" + day + "日");
        mTextYear.setText(String.valueOf(year));
        mTextLunar.setText(calendar.getLunar());

        mYear = calendar.getYear();
        presenter.initCalendarDetail(binding, calendar);
        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " + calendar.getScheme());
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onMonthChange(int year, int month) {
        XLog.i("onMonthChange:%s,%s", year, month);
        getWannianliInfo(year, month);
    }

    /**
     * Any exception while building marks is printed and dropped before setSchemeDate runs, so the
     * calendar keeps its previous marks.
     */
    void getWannianliInfo(int year, int month) {
        try {
            initHoliday(year, month);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Entries are keyed by the Calendar's toString, so a day reported twice by HolidayUtil keeps
     * only the later entry. A null or empty list still passes an empty map to setSchemeDate.
     */
    void initHoliday(int year, int month) {
        // 保存节假日标记的日历
        Map<String, Calendar> schemes = new HashMap<>();
        List<Holiday> holidays = HolidayUtil.getHolidays(year, month);
        if (holidays != null && holidays.size() > 0) {
            for (int i = 0; i < holidays.size(); i++) {
                Holiday holiday = holidays.get(i);
                // 从 yyyy-MM-dd 中取出日
                int day = Integer.valueOf(holiday.getDay().substring(8));
                if (holiday.isWork()) {
                    // Work days get a red "班" marker and other entries a green "假". Two equal
                    // Calendars are built here: one only supplies the key and the other is stored.
                    schemes.put(
                            getSchemeCalendar(year, month, day, 0xFFCD0000, "班").toString(),
                            getSchemeCalendar(year, month, day, 0xFFCD0000, "班")
                    );
                } else {
                    schemes.put(
                            getSchemeCalendar(year, month, day, 0xFF40DB25, "假").toString(),
                            getSchemeCalendar(year, month, day, 0xFF40DB25, "假")
                    );
                }

            }

        }
        // 将节假日标记填充到日历控件
        runOnUiThread(() -> {
            // The view is updated inside runOnUiThread. After the marks change, the detail area is
            // redrawn for the day that is still selected.
            mCalendarView.setSchemeDate(schemes);
            Calendar calendar = mCalendarView.getSelectedCalendar();
            presenter.initCalendarDetail(binding, calendar);
        });
    }

    @Override
    public WannianliPresenter initPresenter() {
        return new WannianliPresenter();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {

    }
}
