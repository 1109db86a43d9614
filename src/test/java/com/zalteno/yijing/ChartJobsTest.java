/*
 * Walks each divination form from its Home tile to its result screen, checking the form's refusals
 * of empty input, the date and picker dialogs, and what the result screen shows or draws. Helpers
 * above the tests wrap Robolectric: tap sends a real touch pair through the window, the dialog
 * helpers find the top dialog and turn its PickerView wheels, the spinner pick opens a
 * PowerSpinnerView and clicks a row, and nextAfterReply waits for the server's answer before
 * moving on. drawn records the drawText calls a view makes, so layout checks compare baselines and
 * font metrics with the view's size. Date wheels are set by position: year position p stands for
 * 1900 + p, month position m for month m + 1, day position d for day d + 1, as the dated examples
 * show.
 */
package com.zalteno.yijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Lunar;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zalteno.yijing.ui.bazhaipaipan.BazhaiPaipanActivity;
import com.zalteno.yijing.ui.bazhaipaipan.BazhaiPaipanResultActivity;
import com.zalteno.yijing.ui.bazipaipan.BazipaipanActivity;
import com.zalteno.yijing.ui.bazipaipan.BazipaipanResultActivity;
import com.zalteno.yijing.ui.jiugongnajia.JiugongNajiaActivity;
import com.zalteno.yijing.ui.jiugongnajia.JiugongnajiaResultActivity;
import com.zalteno.yijing.ui.liuyao.LiuYaoActivity;
import com.zalteno.yijing.ui.liuyao.LiuYaoResultActivity;
import com.zalteno.yijing.ui.meihuayishu.MeihuaYishuActivity;
import com.zalteno.yijing.ui.meihuayishu.MeihuaYishuResultActivity;
import com.zalteno.yijing.ui.xuankongfeixing.XuankongFeixingActivity;
import com.zalteno.yijing.ui.xuankongfeixing.XuankongFeixingResultActivity;
import com.zalteno.yijing.ui.yinpanqimen.YinpanQimenActivity;
import com.zalteno.yijing.ui.yinpanqimen.YinpanQimenResultActivity;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.widgets.DayunLiunianTextView;
import com.zalteno.yijing.widgets.QimenView;
import com.zalteno.yijing.widgets.datepicker.LunarDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import top.defaults.view.PickerView;

/**
 * Each chart cast as its users cast it: from its Home tile, through the form and its pickers, to
 * the result screen drawing the server's reply.
 */
public class ChartJobsTest extends AppTestBase {

    /** A finger's tap at the middle of a view, through its window. */
    static void tap(View v) {
        // The touch goes to the root view at window coordinates, so the view's own hit testing and
        // parents take part as for a finger; a view at (100, 200) sized 80 by 40 is touched at
        // (140, 220).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, both at the same point, which the view takes as
        // a click.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The screen the app starts once the server has answered. */
    static <T extends Activity> T nextAfterReply(Class<T> cls) {
        // Counting toasts first lets the wait end on either a started activity or a new toast,
        // whichever the reply causes.
        int toasts = ShadowToast.shownToastCount();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowToast.shownToastCount() > toasts);
        // A new toast means the form refused or the request failed; the assertion fails with that
        // toast's text as its message.
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
        return next(cls);
    }

    /** Logs in, opens the Home tab and taps a tile; returns the form it opens. */
    static <T extends Activity> T fromHome(int tile, Class<T> form) {
        // Each chart test logs in with the same number before opening MainActivity.
        logIn("13900000001");
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(tile));
        return next(form);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The views of a class under root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> cls, List<T> out) {
        // Walks depth first, adding a view before its children, so the list follows layout order
        // and the root itself is counted if it matches.
        if (cls.isInstance(root)) {
            out.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), cls, out);
            }
        }
        return out;
    }

    static View withText(View root, String text) {
        // Returns the first TextView whose whole text equals text, in layout order; a partial
        // match does not count.
        for (TextView v : all(root, TextView.class, new ArrayList<>())) {
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The dialog on top, after the app has shown it. */
    static View dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog was dismissed, so callers never turn wheels on a closed
        // dialog.
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Moves the wheels of the open date dialog (year, month, day: positions); returns the dialog. */
    static View wheels(int... positions) {
        View d = dialog();
        int[] wheels = {R.id.yearView, R.id.monthView, R.id.dayView};
        // Only as many wheels as positions are given are moved: one position sets just the year.
        for (int i = 0; i < positions.length; i++) {
            ((PickerView) d.findViewById(wheels[i])).setSelectedItemPosition(positions[i]);
        }
        return d;
    }

    /** Chooses a date in the open date dialog and presses 确定. */
    static void chooseDate(int... positions) {
        wheels(positions).findViewById(R.id.done).performClick();
    }

    /** In a picker dialog of top.defaults, moves the wheel to position and presses 确定. */
    static void pick(int position) {
        View d = dialog();
        // Takes the first PickerView in layout order, so it suits dialogs that hold a single
        // wheel.
        all(d, PickerView.class, new ArrayList<>()).get(0).setSelectedItemPosition(position);
        withText(d, "确定").performClick();
        idle();
    }

    /** Opens a spinner and taps its row at position. */
    static void pick(PowerSpinnerView spinner, int position) {
        spinner.performClick();
        idle();
        RecyclerView list = spinner.getSpinnerRecyclerView();
        // The popup's list is measured and laid out at 600 by 3000 by hand so the RecyclerView
        // binds its rows; without a layout findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The message the form shows when it refuses its input. */
    static String refusal() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Joins the texts of a showing dialog with the latest toast, so a check passes whichever
        // way the form refuses.
        return (d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "")
                + ShadowToast.getTextOfLatestToast();
    }

    /** A text a view draws: its baseline, and the top and bottom of its paint's line. */
    static class Drawn {
        final String text;
        final float y, top, bottom;

        Drawn(String text, float y, Paint.FontMetrics fm) {
            this.text = text;
            this.y = y;
            // ascent is negative and descent positive: with y 40, ascent -30 and descent 8, top is
            // 10 and bottom 48.
            this.top = y + fm.ascent;
            this.bottom = y + fm.descent;
        }
    }

    /** The texts a view draws at its laid-out size, in the order it draws them. */
    static List<Drawn> drawn(View v) {
        List<Drawn> out = new ArrayList<>();
        // Only the drawText(String, float, float, Paint) overload is recorded; text drawn through
        // other overloads is missed. The bitmap matches the view's laid-out size, so the view must
        // already be laid out.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(new Drawn(text, y, paint.getFontMetrics()));
            }
        });
        return out;
    }

    @Test
    public void baziFromALunarBirthday() {
        BazipaipanActivity form = fromHome(R.id.bazipaipan, BazipaipanActivity.class);
        form.findViewById(R.id.start_btn).performClick();
        // Pressing start with an empty name must be refused with this message before any other
        // input is given.
        assertTrue(refusal(), refusal().contains("姓名不能为空"));
        type(form, R.id.client_value, "张三");
        form.findViewById(R.id.birthday_value).performClick();
        // 1993-11-15 is lunar 十月初二, and 十月 of 1993 has 29 days.
        View d = wheels(93, 10, 14);
        d.findViewById(R.id.lunar).performClick();
        PickerView days = d.findViewById(R.id.dayView);
        // Position 99 is past any month's end; the wheel ends on the last day, 廿九 of a 29-day
        // month, which is solar 1993-12-12.
        days.setSelectedItemPosition(99);
        d.findViewById(R.id.done).performClick();
        form.findViewById(R.id.start_btn).performClick();
        BazipaipanResultActivity result = nextAfterReply(BazipaipanResultActivity.class);
        String shown = texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1993-12-12") && shown.contains("十月廿九") && shown.contains("张三"));
        // The 流月 chosen first is this lunar month's.
        int month = Math.abs(Lunar.fromDate(new Date()).getMonth());
        View chosen = null;
        for (TextView v : all(result.findViewById(R.id.liuyue_layout), TextView.class, new ArrayList<>())) {
            // The chosen 流月 is told apart by its background drawable; the last cell with that
            // background wins.
            if (shadowOf(v.getBackground()).getCreatedFromResId() == R.drawable.bg_gray_border_right_bottom) {
                chosen = v;
            }
        }
        assertEquals("寅卯辰巳午未申酉戌亥子丑".charAt(month - 1), ((TextView) chosen).getText().charAt(1));
        // Each 大运 and 流年 cell centres its lines: as much room above the year's line as below
        // the last 干支's baseline.
        for (DayunLiunianTextView cell : all(result.getWindow().getDecorView(), DayunLiunianTextView.class, new ArrayList<>())) {
            List<Drawn> lines = drawn(cell);
            Drawn first = lines.get(0), last = lines.get(lines.size() - 1);
            // With ascent -30, descent 8 and first baseline 40, first.top is 10 and the left side
            // is 2, so the last baseline must sit 2 px, give or take 1, above the cell's bottom.
            assertEquals(first.text, first.top - (first.bottom - first.y), cell.getHeight() - last.y, 1f);
        }
        // A tapped 流年 reads its 流月 with its own pillar, as the chosen 流月 tapped again does.
        for (DayunLiunianTextView year : all(result.findViewById(R.id.liunina_layout), DayunLiunianTextView.class, new ArrayList<>())) {
            year.performClick();
            String reading = text(result, R.id.liuyue_tiangan_liuyi) + text(result, R.id.liuyue_dizhi_liuyi);
            // Tapping the first 流月 cell after a 流年 must not change the 流月 reading that the 流年 tap
            // produced.
            all(result.findViewById(R.id.liuyue_layout), TextView.class, new ArrayList<>()).get(0).performClick();
            assertEquals(reading, text(result, R.id.liuyue_tiangan_liuyi) + text(result, R.id.liuyue_dizhi_liuyi));
        }
    }

    @Test
    public void jiugongNajiaFromALeapMonthBirthday() {
        JiugongNajiaActivity form = fromHome(R.id.jikgongnajia, JiugongNajiaActivity.class);
        form.findViewById(R.id.start_btn).performClick();
        assertTrue(refusal(), refusal().contains("姓名不能为空"));
        type(form, R.id.client_value, "李四");
        form.findViewById(R.id.birthday_value).performClick();
        // 2020-06-01 is lunar 闰四月初十.
        View d = wheels(120, 5, 0);
        d.findViewById(R.id.lunar).performClick();
        d.findViewById(R.id.done).performClick();
        form.findViewById(R.id.now_time_value).performClick();
        // The asking time is 2020-01-01.
        chooseDate(120, 0, 0);
        type(form, R.id.comment, "问事业");
        form.findViewById(R.id.start_btn).performClick();
        JiugongnajiaResultActivity result = nextAfterReply(JiugongnajiaResultActivity.class);
        String shown = texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2020-06-01") && shown.contains("闰四月初十") && shown.contains("李四"));
    }

    @Test
    public void yinpanQimenAtAChosenTime() {
        YinpanQimenActivity form = fromHome(R.id.yinpanqimen, YinpanQimenActivity.class);
        form.findViewById(R.id.start_btn).performClick();
        assertTrue(refusal(), refusal().contains("事项不能为空"));
        type(form, R.id.contenet, "出行");
        form.findViewById(R.id.datetime).performClick();
        // 2020-06-21, which the result screen must echo.
        chooseDate(120, 5, 20);
        form.findViewById(R.id.start_btn).performClick();
        YinpanQimenResultActivity result = nextAfterReply(YinpanQimenResultActivity.class);
        String shown = texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("出行") && shown.contains("2020-06-21"));
        // The key under the board names the colours the board draws.
        Spanned key = (Spanned) ((TextView) result.findViewById(R.id.najia_color)).getText();
        List<Integer> colors = new ArrayList<>();
        for (ForegroundColorSpan span : key.getSpans(0, key.length(), ForegroundColorSpan.class)) {
            colors.add(span.getForegroundColor());
        }
        // The key's spans must name these four colours, in this order.
        assertEquals(Arrays.asList(Dictionarys.COLORS.RUMU, Dictionarys.COLORS.JIXING, Dictionarys.COLORS.MENPO, Dictionarys.COLORS.XINGMU), colors);
        // The board's own colour legend shows whole below the grid, and the board keeps to the
        // width it is given even where it may grow taller.
        QimenView board = result.findViewById(R.id.najia);
        List<Drawn> texts = drawn(board);
        Drawn legend = texts.get(texts.size() - 1);
        // The last drawn text is the legend; its bottom must not pass the board's height or it
        // would be cut off.
        assertTrue(legend.text + " " + legend.bottom, legend.bottom <= board.getHeight());
        int width = board.getWidth();
        // Offers up to five times the width in height; the board must still measure to exactly the
        // given width.
        board.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5 * width, View.MeasureSpec.AT_MOST));
        assertEquals(width, board.getMeasuredWidth());
        form.findViewById(R.id.refreshBtn).performClick();
        // Refresh resets the form's time to now, so its text starts with the current year.
        assertTrue(text(form, R.id.datetime).startsWith(DateUtils.getYear() + "年"));
    }

    @Test
    public void xuankongFeixingOfAChosenFacing() {
        XuankongFeixingActivity form = fromHome(R.id.xuankongfeixing, XuankongFeixingActivity.class);
        form.findViewById(R.id.start_btn).performClick();
        assertTrue(refusal(), refusal().contains("客户名称不能为空"));
        type(form, R.id.name, "王宅");
        // Spinner row 1 of 山向 gives 子山午向, and row 8 of 大运 gives 九运, rows counting from zero.
        pick((PowerSpinnerView) form.findViewById(R.id.shanxiang), 1);
        pick((PowerSpinnerView) form.findViewById(R.id.dayun), 8);
        form.findViewById(R.id.guaming_no).performClick();
        form.findViewById(R.id.start_btn).performClick();
        XuankongFeixingResultActivity result = nextAfterReply(XuankongFeixingResultActivity.class);
        String shown = texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王宅") && shown.contains("子山午向") && shown.contains("九运"));
    }

    @Test
    public void bazhaiOfAChosenFacingAndYear() {
        BazhaiPaipanActivity form = fromHome(R.id.bazhaipaipan, BazhaiPaipanActivity.class);
        form.findViewById(R.id.start_btn).performClick();
        assertTrue(refusal(), refusal().contains("请输入宅主名称"));
        type(form, R.id.name, "赵宅");
        form.findViewById(R.id.woman).performClick();
        form.findViewById(R.id.house_direct).performClick();
        // Row 4 of the facing wheel is 坐南朝北.
        pick(4);
        form.findViewById(R.id.tvYear).performClick();
        // The year wheel starts 100 years before the current lunar year: if that year is 2024, the
        // wheel starts at 1924 and 1990 is position 66.
        pick(1990 - (LunarDate.now().getYear() - 100));
        form.findViewById(R.id.start_btn).performClick();
        BazhaiPaipanResultActivity result = nextAfterReply(BazhaiPaipanResultActivity.class);
        String shown = texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("赵宅") && shown.contains("坐南朝北") && shown.contains("女 1990年生"));
    }

    @Test
    public void meihuaByTimeAndByNumber() {
        MeihuaYishuActivity form = fromHome(R.id.meihuayishu, MeihuaYishuActivity.class);
        form.findViewById(R.id.start_btn).performClick();
        assertTrue(refusal(), refusal().contains("请输入事宜"));
        type(form, R.id.name, "求财");
        form.findViewById(R.id.datetime).performClick();
        chooseDate(120, 0, 0);
        form.findViewById(R.id.start_btn).performClick();
        String shown = texts(nextAfterReply(MeihuaYishuResultActivity.class).getWindow().getDecorView());
        // By default the form casts by time; the result names that method and the chosen date.
        assertTrue(shown, shown.contains("时间起卦") && shown.contains("2020-01-01"));

        // Row 1 switches to casting by number, which needs a two-digit number before it will cast.
        pick((PowerSpinnerView) form.findViewById(R.id.mh_type), 1);
        form.findViewById(R.id.start_btn).performClick();
        assertTrue(refusal(), refusal().contains("请输入2位数字"));
        type(form, R.id.mh_num, "38");
        form.findViewById(R.id.start_btn).performClick();
        shown = texts(nextAfterReply(MeihuaYishuResultActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("数字起卦") && shown.contains("求财"));
    }

    /** At 360dp, the narrowest width the result is laid out for. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void liuYaoBySpinnersAndByCoins() {
        LiuYaoActivity form = fromHome(R.id.liuyaopaipan, LiuYaoActivity.class);
        form.findViewById(R.id.start_btn).performClick();
        assertTrue(refusal(), refusal().contains("请输入事项"));
        type(form, R.id.name, "问病");
        // Row 2 for the first line and row 3 for the top line, which leaves a moving line so the
        // changed hexagram shows.
        pick((PowerSpinnerView) form.findViewById(R.id.chuyao), 2);
        pick((PowerSpinnerView) form.findViewById(R.id.shangyao), 3);
        form.findViewById(R.id.start_btn).performClick();
        LiuYaoResultActivity result = nextAfterReply(LiuYaoResultActivity.class);
        String shown = texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("问病") && shown.contains("手动指定"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.biangua_layout).getVisibility());
        // Each line and the 卦身 beside one of them show whole: the moving yin line keeps its "x➞".
        assertTrue(text(result, R.id.shangyao), text(result, R.id.shangyao).endsWith("x➞"));
        for (int id : new int[]{R.id.shangyao, R.id.wuyao, R.id.siyao, R.id.sanyao, R.id.eryao, R.id.chuyao,
                R.id.shangyao_guashen, R.id.wuyao_guashen, R.id.siyao_guashen, R.id.sanyao_guashen, R.id.eryao_guashen, R.id.chuyao_guashen}) {
            TextView line = result.findViewById(id);
            // A text wider than its view would wrap or be cut, so each line's full desired width
            // must fit the view's laid-out width at 360dp.
            assertTrue(text(result, id), Layout.getDesiredWidth(line.getText(), line.getPaint()) <= line.getWidth());
        }

        pick((PowerSpinnerView) form.findViewById(R.id.liuyao_type), 1);
        form.findViewById(R.id.start_btn).performClick();
        assertTrue(refusal(), refusal().contains("请摇卦之后排盘"));
        // Twelve taps, idling after each so the coin animation runs, bring the top line's row into
        // view.
        for (int i = 0; i < 12; i++) {
            form.findViewById(R.id.tongbao_layout).performClick();
            idle();
        }
        assertEquals(View.VISIBLE, form.findViewById(R.id.yao_shangyao).getVisibility());
        form.findViewById(R.id.start_btn).performClick();
        shown = texts(nextAfterReply(LiuYaoResultActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("摇卦"));
    }

    @Test
    public void closingWhileTheCoinsSpinStopsThem() {
        ActivityController<LiuYaoActivity> form = Robolectric.buildActivity(LiuYaoActivity.class).setup();
        pick((PowerSpinnerView) form.get().findViewById(R.id.liuyao_type), 1);
        form.get().findViewById(R.id.tongbao_layout).performClick();
        idle();
        // Destroying the activity while the coins turn must stop their animation.
        form.pause().stop().destroy();
        ImageView coin = form.get().findViewById(R.id.tongbao1);
        Drawable shown = coin.getDrawable();
        // 200 ms later the coin still shows the same drawable, so no frame was posted after
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertSame(shown, coin.getDrawable());
    }

    @Test
    public void datePickerGivesEachMonthItsOwnDaysBothWays() {
        BazipaipanActivity form = launch(BazipaipanActivity.class);
        form.findViewById(R.id.birthday_value).performClick();
        // 2047-06-25 is lunar 闰五月初三 (30 days); both months stand sixth on their wheels.
        View d = wheels(147, 5, 24);
        TextView chosen = d.findViewById(R.id.choose_date);
        PickerView days = d.findViewById(R.id.dayView);
        d.findViewById(R.id.lunar).performClick();
        // On the lunar wheels position 99 clamps to day 30, since this leap month has 30 days.
        days.setSelectedItemPosition(99);
        assertTrue(chosen.getText().toString(), chosen.getText().toString().startsWith("2047年闰五月三十"));
        // A day inside both months is chosen before switching back, so the solar check starts from
        // a valid date.
        days.setSelectedItemPosition(2);
        d.findViewById(R.id.solar).performClick();
        // In solar mode the same position clamps to June's 30 days, giving 2047年6月30日.
        days.setSelectedItemPosition(99);
        assertTrue(chosen.getText().toString(), chosen.getText().toString().startsWith("2047年6月30日"));
    }

}
