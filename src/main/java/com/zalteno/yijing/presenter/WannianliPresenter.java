/*
 * Fills the perpetual-calendar screen for a chosen day. The view's calendar entry is converted to
 * a lunar date and combined with the current clock time. The lunar-calendar library then supplies
 * the text for each bound field.
 */
package com.zalteno.yijing.presenter;

import com.elvishew.xlog.XLog;
import com.haibin.calendarview.Calendar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.NineStar;
import com.zalteno.yijing.R;
import com.zalteno.yijing.Session;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityWannianliBinding;
import com.zalteno.yijing.utils.UIUtil;

import java.util.Arrays;

public class WannianliPresenter extends BasePresenter {
    @Override
    public void cancel() {

    }

    public void initCalendarDetail(ActivityWannianliBinding binding, Calendar calendar) {
        XLog.i(calendar.getLunar());
        // Returns before touching any field when there is no binding; the date has already been
        // logged either way.
        if (binding == null) {
            return;
        }

        Calendar lunarCalendar = calendar.getLunarCalendar();

        // Only hour, minute and second are taken from now, so the hour's ganzhi text follows the
        // device clock while the day fields follow the selected date.
        java.util.Calendar date = java.util.Calendar.getInstance();

        Lunar lunar = new Lunar(lunarCalendar.getYear(), lunarCalendar.getMonth(), lunarCalendar.getDay(), date.get(java.util.Calendar.HOUR_OF_DAY), date.get(java.util.Calendar.MINUTE), date.get(java.util.Calendar.SECOND));

        binding.wnlDate.setText(Session.getAppResources().getString(R.string.wnl_date, calendar.getYear(), calendar.getMonth()));
        binding.wnlDay.setText("" + calendar.getDay());

        String[] chineseWeek = Session.getAppResources().getStringArray(R.array.chinese_week_string_array);
        // getWeek is used directly as an index, so the array must list the days in the same order
        // and hold at least seven entries.
        binding.wnlWeek.setText(chineseWeek[calendar.getWeek()]);

        binding.wnlNongli.setText(Session.getAppResources().getString(R.string.wnl_nongli_date, lunar.getYearInChinese(), lunar.getMonthInChinese(), lunar.getDayInChinese()));
        binding.wnlHuangli.setText(UIUtil.fromHtml(Session.getAppResources().getString(R.string.wnl_huangli_date, lunar.getYearInGanZhi(), lunar.getMonthInGanZhi(), lunar.getDayInGanZhi(), lunar.getTimeInGanZhi())));
        // The lists are printed as "[a, b, c]" by the Arrays string methods and placed in an HTML
        // string, so the brackets appear on screen.
        binding.wnlYi.setText(UIUtil.fromHtml(Session.getAppResources().getString(R.string.wnl_yi, Arrays.toString(lunar.getDayYi().toArray()))));
        binding.wnlJi.setText(UIUtil.fromHtml(Session.getAppResources().getString(R.string.wnl_ji, Arrays.deepToString(lunar.getDayJi().toArray()))));
        binding.wnlPengzu.setText(UIUtil.fromHtml(Session.getAppResources().getString(R.string.wnl_pengzu, lunar.getPengZuGan())));

        binding.wnlSuming.setText(getXingsu(lunar));

        NineStar nineStar = lunar.getDayNineStar();
        binding.wnlJiuxing.setText(Session.getAppResources().getString(R.string.wnl_jiuxing, nineStar.getNumber(), nineStar.getColor(), nineStar.getWuXing(), nineStar.getTypeInTaiYi()));

        // Console and log output only; nothing here feeds the views.
        System.out.println(lunar.toFullString());
        System.out.println("==============");
        XLog.i(lunar.getDayNineStar().toFullString());
        XLog.i(lunar.getDayInGanZhi() + "(" + lunar.getDayShengXiao() + ")" + "");
        XLog.i(lunar.getDayNaYin() + "");

    }

    String getXingsu(Lunar lunar) {

        return " 星宿: " + lunar.getXiu() + lunar.getZheng() + lunar.getAnimal() + "(" + lunar.getXiuLuck() + ")";

    }
}
