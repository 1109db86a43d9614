/*
 * Opens the almanac and the compass from the home tab and checks what they show. tapAt sends a
 * DOWN and an UP touch event through the window's root view, so coordinate-based views such as
 * calendar cells get the same input a finger would give. The compass is driven by orientation
 * events sent through Robolectric's shadow SensorManager, and the dial's final angle is read by
 * turn(), which plays the dial's animation to a late time and takes the angle from the resulting
 * matrix. The orientation sensor must be added before the compass screen starts so that the screen
 * finds it when it registers.
 */
package com.zalteno.yijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.zalteno.yijing.ui.DianziLuopan1Activity;
import com.zalteno.yijing.ui.DianziLuopanActivity;
import com.zalteno.yijing.ui.wannianli.WannianliActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The almanac and the compass, opened from the home tab's tiles.
 */
public class ToolJobsTest extends AppTestBase {

    /** A finger's tap at (x, y) of the view, sent through its window as touch events. */
    static void tapAt(View view, float x, float y) {
        int[] xy = new int[2];
        // The root view dispatches in window coordinates, so the view's offset in the window is
        // added to the local point.
        view.getLocationInWindow(xy);
        long t = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0] + x, xy[1] + y, 0));
        // The DOWN and UP events share one point and are 50 ms apart, which counts as a tap and
        // not a long press or a drag. idle then runs whatever the tap posted.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, xy[0] + x, xy[1] + y, 0));
        idle();
    }

    static void tap(View view) {
        tapAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** The home tab of a logged-in user. */
    static MainActivity home() {
        // Nothing is clicked after launch, so the caller starts on the tab the main screen opens
        // with.
        logIn("13800000001");
        return launch(MainActivity.class);
    }

    @Test
    public void almanac() {
        MainActivity main = home();
        tap(main.findViewById(R.id.wannianli));
        WannianliActivity w = next(WannianliActivity.class);
        CalendarView calendar = w.findViewById(R.id.calendarView);
        TextView header = w.findViewById(R.id.tv_month_day);
        String today = header.getText().toString();
        String todayLunar = text(w, R.id.wnl_nongli);
        // Each calendar row is 52 dp tall. Multiplying by the display density turns that into
        // pixels, and the row offsets used below are measured in those pixels.
        float cell = 52 * w.getResources().getDisplayMetrics().density;

        header.performClick();
        View years = calendar.getChildAt(2);
        idle();
        // The loop runs curYear − 2024 times; a current year of 2026 gives two taps. The header
        // must read 2024 afterwards, so each tap at the first cell of the top row steps one year
        // back.
        for (int y = calendar.getCurYear(); y > 2024; y--) {
            tapAt(years, years.getWidth() / 6f, cell / 2);
        }
        assertEquals("2024", header.getText().toString());
        // x is the middle of the first sixth of the width and y is halfway down the fifth row. The
        // day selected after this tap must carry the holiday mark.
        tapAt(years, years.getWidth() / 6f, cell * 4.5f);
        assertEquals("假", calendar.getSelectedCalendar().getScheme());
        View month = calendar.getChildAt(1);
        // In the seven-column month grid, 6.5/7 of the width is the middle of the last column and
        // 1.5 cells down is the middle of the second row. That cell must be 12 October, marked as
        // a working day.
        tapAt(month, month.getWidth() * 6.5f / 7, cell * 1.5f);
        assertEquals("班", calendar.getSelectedCalendar().getScheme());
        assertEquals("10月12日", header.getText().toString());
        assertEquals("农历二〇二四年九月初十", text(w, R.id.wnl_nongli));
        assertTrue(text(w, R.id.wnl_huangli).startsWith("甲辰年 甲戌月 己酉日"));
        assertTrue(text(w, R.id.wnl_yi).contains("祭祀") && text(w, R.id.wnl_ji).contains("嫁娶"));
        assertTrue(text(w, R.id.wnl_pengzu).contains("己不破券二比并亡"));
        assertTrue(text(w, R.id.wnl_suming).contains("柳土獐(凶)") && text(w, R.id.wnl_jiuxing).contains("三碧"));

        // The today-button must restore both texts that were saved when the screen first opened.
        w.findViewById(R.id.fl_current).performClick();
        assertEquals(today, header.getText().toString());
        assertEquals(todayLunar, text(w, R.id.wnl_nongli));
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void compass() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is registered before home() launches the screens, so the compass finds it
        // when it starts listening.
        shadowOf(sm).addSensor(orientation);
        MainActivity main = home();
        tap(main.findViewById(R.id.dianziluopan));
        DianziLuopanActivity c = next(DianziLuopanActivity.class);
        ImageView dial = c.findViewById(R.id.compass);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{123.7f, 0, 0}).build());
        // An azimuth of 123.7 shows as 123°, so the fraction is dropped rather than rounded. The
        // dial turns the opposite way, to −123°.
        assertEquals("123°", text(c, R.id.direct));
        assertEquals("方位：东南", text(c, R.id.direct_value));
        assertEquals(-123, turn(dial.getAnimation()), 0.01);

        c.findViewById(R.id.lock).performClick();
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{350, 0, 0}).build());
        // While locked, a reading of 350 leaves the shown heading at 123°.
        assertEquals("123°", text(c, R.id.direct));
        c.findViewById(R.id.lock).performClick();
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{350, 0, 0}).build());
        // After unlocking, the same reading of 350 is taken and shown as north.
        assertEquals("方位：北", text(c, R.id.direct_value));

        c.findViewById(R.id.luopan1).performClick();
        assertEquals(R.drawable.luopan1, shadowOf(dial.getDrawable()).getCreatedFromResId());
        c.findViewById(R.id.luopan).performClick();
        assertEquals(R.drawable.luopan, shadowOf(dial.getDrawable()).getCreatedFromResId());

        // The accelerometer/magnetometer variant that nothing starts still opens.
        launch(DianziLuopan1Activity.class);
    }

    @Test
    public void compassListensOnlyWhileInFront() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        // setup runs the screen through create, start and resume, so the listener is attached
        // before the first assertion.
        ActivityController<DianziLuopanActivity> compass = Robolectric.buildActivity(DianziLuopanActivity.class).setup();
        assertTrue(shadowOf(sm).hasListener(compass.get()));
        compass.pause();
        assertFalse(shadowOf(sm).hasListener(compass.get()));
        compass.resume();
        assertTrue(shadowOf(sm).hasListener(compass.get()));
    }

    /** The angle the dial's rotation ends at. */
    static double turn(Animation animation) {
        Transformation t = new Transformation();
        animation.initialize(100, 100, 100, 100);
        // The first call fixes the animation's start time at 0. The call at 10000 ms is far past
        // that start, so it yields the end state.
        animation.getTransformation(0, t);
        animation.getTransformation(10000, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        // For a rotation matrix, m[0] is cos θ and m[3] is sin θ. atan2 recovers θ from them,
        // whatever translation the pivot adds.
        return Math.toDegrees(Math.atan2(m[3], m[0]));
    }
}
