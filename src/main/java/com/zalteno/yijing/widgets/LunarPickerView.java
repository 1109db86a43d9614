/*
 * Shows a five-wheel picker (year, month, day, hour, minute) that can switch between solar and
 * lunar calendars. The constructor fills each wheel from Item sample lists, selects the current
 * time and wires the radio group to showLunar and showSolar. Those two convert the selected date
 * with LunarUtil, reload the month, day and hour adapters, and reselect through selectDatetime.
 * Wheel changes flow through onSelectedItemChanged, which rebuilds the month or day list for the
 * active calendar before reporting the selection. The isSolar flag is the shared mode: it decides
 * which lists get loaded and is reported to the listener with every selection.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elvishew.xlog.XLog;
import com.haibin.calendarview.LunarCalendar;
import com.haibin.calendarview.LunarUtil;
import com.zalteno.yijing.R;
import com.zalteno.yijing.adapter.DayAdapter;
import com.zalteno.yijing.adapter.Item;
import com.zalteno.yijing.adapter.MonthAdapter;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.widgets.datepicker.LunarDate;

import java.util.Calendar;

import top.defaults.view.PickerView;
import top.defaults.view.PickerViewGroup;

/**
 * 阴历阳历切换
 */
public class LunarPickerView extends PickerViewGroup implements PickerView.OnItemSelectedListener, PickerView.OnSelectedItemChangedListener {

    /**
     * Chooses the mode in setType: a fixed solar or lunar picker with the toggle hidden, or ALL to
     * keep the toggle visible.
     */
    public enum Type{
        SOLAR,
        LUNAR,
        ALL
    }

    PickerView yearView, monthView, dayView, hourView, minuteView;
    LinearLayoutCompat toggleLayout;

    RadioGroup radioGroup;
    RadioButton solarBtn, lunarBtn;

    OnDateChooseListener dateChooseListener;

    /**
     * 是否为阳历
     */
    private boolean isSolar = true;


    /**
     * Month, hour and minute wheels all use MonthAdapter, and their contents are replaced with
     * setData plus notifyDataSetChanged when the calendar mode changes.
     */
    MonthAdapter monthAdapter;
    DayAdapter dayAdapter;
    MonthAdapter hourAdapter;
    MonthAdapter minuteAdapter;


    public LunarPickerView(Context context) {
        super(context);
        initView(context);
    }

    public LunarPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LunarPickerView(Context context, @Nullable AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        initView(context);
    }

    /**
     * The year wheel gets its items directly and reports taps to onItemSelected; the other wheels
     * use adapters so their lists can be swapped later. Listeners are attached before initDate,
     * and dateChooseListener is still null during construction, so the initial selection reaches
     * no date listener.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.lunar_pick_view_layout,this,true);
        yearView = (PickerView) findViewById(R.id.yearView);
        monthView = (PickerView) findViewById(R.id.monthView);
        dayView =(PickerView) findViewById(R.id.dayView);
        hourView =(PickerView) findViewById(R.id.hourView);
        minuteView =(PickerView) findViewById(R.id.minuteView);


        yearView.setItems(Item.sampleYear(), this);
        monthAdapter = new MonthAdapter();
        monthAdapter.setData(Item.sampleMonth());
        monthView.setAdapter(monthAdapter);
        dayAdapter = new DayAdapter();
        // The first day list is sized to the current month's last day, whichever month ends up
        // selected.
        dayAdapter.setData(Item.sampleDay(DateUtils.getCurrentMonthLastDay()));
        dayView.setAdapter(dayAdapter);
        hourAdapter = new MonthAdapter();
        hourAdapter.setData(Item.sampleHour());
        hourView.setAdapter(hourAdapter);

        minuteAdapter = new MonthAdapter();
        minuteAdapter.setData(Item.sampleMinute());
        minuteView.setAdapter(minuteAdapter);

        // These provisional positions are replaced by initDate below.
        yearView.setSelectedItemPosition(0);
        monthView.setSelectedItemPosition(1);
        dayView.setSelectedItemPosition(2);

        yearView.setOnSelectedItemChangedListener(this);
        monthView.setOnSelectedItemChangedListener(this);
        dayView.setOnSelectedItemChangedListener(this);
        hourView.setOnSelectedItemChangedListener(this);
        minuteView.setOnSelectedItemChangedListener(this);


        initDate();

        toggleLayout = findViewById(R.id.toggle_layout);
        radioGroup = findViewById(R.id.radio_group);
        // Checking the button with id lunar converts to lunar, and any other checked id converts
        // back to solar. Both calls return at once if the mode already matches.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.lunar){
                    showLunar();
                }else{
                    showSolar();
                }
            }
        });
    }


    /**
     * Calendar.MONTH is zero-based, so one is added to give 1 to 12 before selectDatetime turns it
     * back into a wheel index.
     */
    void initDate(){

        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH)+1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mm = calendar.get(Calendar.MINUTE);

        selectDatetime(y,m,d,hh,mm);
    }

    public void selectNow(){
        initDate();
    }


    @Override
    public void onItemSelected(PickerView.PickerItem item) {

        XLog.i(item.getText());

    }

    /**
     * Only year and month changes rebuild dependent lists, but every change, including day, hour
     * and minute, ends with callback. A leap month is recognised only by the 闰 character in its
     * displayed text.
     */
    @Override
    public void onSelectedItemChanged(PickerView pickerView, int oldPosition, int newPosition) {
        XLog.i("onSelectedItemChanged:"+newPosition);
        if (pickerView.getId() == R.id.yearView){
            Item year = yearView.getSelectedItem(Item.class);
            onYearViewChange(year.getPosition());
        }

        if (pickerView.getId() == R.id.monthView){
            Item year = yearView.getSelectedItem(Item.class);
            Item month = monthView.getSelectedItem(Item.class);
            boolean isLeap = month.getText().contains("闰");
            monthViewChange(year.getPosition(),month.getPosition(),isLeap);
        }

        callback();
    }


    void callback(){
        if (dateChooseListener!=null){
            this.dateChooseListener.onDateChoose(getSelectDateFormat(),getSelectDate(),this.isSolar);
        }
    }

    /**
     * Takes calendar values, not indices. Year 1900 maps to wheel position 0, month and day are
     * shifted down by one, and hour and minute are used as positions unchanged. For example, 2024,
     * 3, 15, 9, 30 selects positions 124, 2, 14, 9, 30. The listener is told directly here, in
     * addition to any change events the wheels fire.
     */
    public void selectDatetime(int year,int month,int day,int hour,int minute){
        yearView.setSelectedItemPosition(year-1900);
        monthView.setSelectedItemPosition(month-1);
        dayView.setSelectedItemPosition(day-1);
        hourView.setSelectedItemPosition(hour);
        minuteView.setSelectedItemPosition(minute);
        if (this.dateChooseListener!=null){
            this.dateChooseListener.onDateChoose(getSelectDateFormat(),getSelectDate(),this.isSolar);
        }
    }

    public String getSelectDateFormat(){



        Item year = yearView.getSelectedItem(Item.class);
        Item month = monthView.getSelectedItem(Item.class);
        Item day = dayView.getSelectedItem(Item.class);

        Item hour = hourView.getSelectedItem(Item.class);
        Item minute = minuteView.getSelectedItem(Item.class);

        return year.getText() + month.getText() + day.getText() + " " + hour.getText() + minute.getText();
    }

    /**
     * Returns each selected Item's getPosition() in the order year, month, day, hour, minute,
     * rather than the wheel indices. showLunar and showSolar pass these values straight into the
     * LunarUtil conversions as year, month and day.
     */
    public int[] getSelectDate(){


        Item year = yearView.getSelectedItem(Item.class);
        Item month = monthView.getSelectedItem(Item.class);
        Item day = dayView.getSelectedItem(Item.class);
        Item hour = hourView.getSelectedItem(Item.class);
        Item minute = minuteView.getSelectedItem(Item.class);

        int yp = year.getPosition();
        int Mp = month.getPosition();
        int dp = day.getPosition();
        int mp = minute.getPosition();
        int hp = hour.getPosition();


        XLog.i("yp=" +yp);
        XLog.i("Mp=" +Mp);
        XLog.i("dp=" +dp);
        XLog.i("hp=" +hp);
        XLog.i("mp=" +mp);
        return new int[]{
          yp,Mp,dp,hp,mp
        };
    }

    /**
     * isSolar is cleared first, so any change events fired by the reloaded wheels are handled as
     * lunar.
     */
    public void showLunar(){

        if (!isSolar) return;

        isSolar = false;
        // 阳历转阴历
        int [] solar = getSelectDate();
        // The result is read as year, month and day, plus a leap flag at index 3 where 1 marks the
        // leap month.
        int[] lunar = LunarUtil.solarToLunar(solar[0],solar[1],solar[2]);
        //闰年月
        int leap = LunarCalendar.getLunarLeapMonth(lunar[0]);

        int currentMonth = lunar[1];
        // && binds tighter than ||, so the month is bumped either for a month after the year's
        // leap month or for the leap month itself, which moves past the extra 闰 entry. Example:
        // leap month 4 and lunar month 6 give currentMonth 7, which selectDatetime turns into
        // index 6.
        if (leap >0 && currentMonth>leap && lunar[3] == 0 || lunar[3] == 1){
            //切换正闰
            currentMonth++;
        }
        monthAdapter.setData(Item.sampleMonthLunar(lunar[0]));
        monthAdapter.notifyDataSetChanged();

        // 更新天
        int maxDay = LunarDate.daysOfMonth(lunar[0],lunar[1],lunar[3] == 1);
        dayAdapter.setData(Item.sampleDayLunar(maxDay));
        dayAdapter.notifyDataSetChanged();

        // 更新时
        hourAdapter.setData(Item.sampleHourLunar());
        // Hour and minute positions carry over unchanged from the solar selection; only the hour
        // labels switch to the lunar list.
        hourAdapter.notifyDataSetChanged();

        //设置展示时间
        selectDatetime(lunar[0],currentMonth,lunar[2],solar[3],solar[4]);
    }

    /**
     * Leap status has to be read from the month text before the month list is replaced with the
     * solar months.
     */
    public void showSolar(){
        if (isSolar) return;
        isSolar = true;

        // 阴历转阳历
        int [] lunar = getSelectDate();
        XLog.i("y:" +lunar[0] + ",m:" + lunar[1] + ",d:" + lunar[2]);

        Item monthItem = monthView.getSelectedItem(Item.class);
        boolean isLeap = monthItem.getText().contains("闰");

        // The returned array is used as solar year, month and day, and its year and month also
        // size the day list.
        int[] sdate = LunarUtil.lunarToSolar(lunar[0],lunar[1],lunar[2],isLeap);
        monthAdapter.setData(Item.sampleMonth());
        monthAdapter.notifyDataSetChanged();

        // 更新阳历天
        int maxDay = LunarCalendar.daysInSolarMonth(sdate[0],sdate[1]);
        dayAdapter.setData(Item.sampleDay(maxDay));
        dayAdapter.notifyDataSetChanged();
        //更新时
        hourAdapter.setData(Item.sampleHour());
        hourAdapter.notifyDataSetChanged();
        //设置展示时间
        selectDatetime(sdate[0],sdate[1],sdate[2],lunar[3],lunar[4]);
    }

    /**
     * In lunar mode a new year may have a different leap month, so the month list is rebuilt. The
     * solar month list never changes with the year, and the day list is not rebuilt here.
     */
    void onYearViewChange(int year){
        if (!isSolar){
            monthAdapter.setData(Item.sampleMonthLunar(year));
            monthAdapter.notifyDataSetChanged();
        }
    }

    /**
     * year and month are the selected Items' getPosition() values, passed as calendar numbers to
     * the day-count helpers; isLeap only matters in lunar mode.
     */
    void monthViewChange(int year,int month,boolean isLeap){
        if (isSolar){
            // 更新阳历天
            int maxDay = LunarCalendar.daysInSolarMonth(year,month);
            dayAdapter.setData(Item.sampleDay(maxDay));
            dayAdapter.notifyDataSetChanged();

        }else{

            // 更新阴历天
            int maxDay = LunarDate.daysOfMonth(year,month,isLeap);
            dayAdapter.setData(Item.sampleDayLunar(maxDay));
            dayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The listener receives the formatted text, the getSelectDate array and the current mode.
     */
    void setOnDateChooseListener(OnDateChooseListener onDateChooseListener){
        this.dateChooseListener = onDateChooseListener;
    }


    /**
     * SOLAR and LUNAR hide the toggle and convert only if the mode differs. ALL shows the toggle
     * and keeps the current mode.
     */
    public void setType(Type t){
        switch (t){
            case SOLAR:
                this.toggleLayout.setVisibility(View.GONE);
                showSolar();
                break;
            case LUNAR:
                this.toggleLayout.setVisibility(View.GONE);
                showLunar();
                break;
            case ALL:
                this.toggleLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void reset(){

    }

    public boolean isSolar() {
        return isSolar;
    }

    // 日期选择事件回调
    public interface OnDateChooseListener{
        public void onDateChoose(String formatDate,int[] date,boolean isSolar);
    }
}
