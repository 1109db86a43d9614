/*
 * Checks the rules the base activity classes give every screen. Content comes from a view binding
 * when there is one and otherwise from a layout id. The adapter built in initData reaches the list
 * in initView. The presenter holds the screen only until the screen is destroyed. The navigation
 * builder passes its parameters on as extras. Each app activity declared in the manifest opens
 * with content, apart from result screens. The screens are built with Robolectric's buildActivity
 * and setup, which takes them through create, start and resume.
 */
package com.zalteno.yijing.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.zalteno.yijing.AppTestBase;
import com.zalteno.yijing.R;
import com.zalteno.yijing.ui.MyWebViewActivity;
import com.zalteno.yijing.ui.aboutus.AboutUsActivity;
import com.zalteno.yijing.ui.jiugongnajia.JiugongnajiaRecordActivity;
import com.zalteno.yijing.ui.login.LoginActivity;
import com.zalteno.yijing.ui.login.LoginOptionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The rules of the base screens that every screen rests on.
 */
public class BaseActivityRulesTest extends AppTestBase {

    @Test
    public void contentComesFromTheBindingOrElseTheLayoutId() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The binding's root is the single view placed in the content frame.
        assertSame(about.binding.getRoot(), ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // LoginActivity has no binding, yet the views of its layout are still inflated.
        assertNull(login.binding);
        assertNotNull(login.findViewById(R.id.et_phone));
    }

    @Test
    public void initDataRunsBeforeInitViewAndThePresenterLivesWithTheScreen() {
        ActivityController<JiugongnajiaRecordActivity> controller = Robolectric.buildActivity(JiugongnajiaRecordActivity.class).setup();
        JiugongnajiaRecordActivity records = controller.get();
        assertSame(records, records.presenter.mView);
        // The adapter initData builds is the one initView gives the list.
        assertNotNull(records.binding.recyclerView.getOriginAdapter());
        controller.destroy();
        // Destroying the screen clears the presenter's view reference, so the presenter no longer
        // holds the finished screen.
        assertNull(records.presenter.mView);
    }

    @Test
    public void builderHandsItsParamsOnAsExtras() {
        LoginOptionActivity chooser = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        chooser.findViewById(R.id.ruleTx).performClick();
        // The click only records the start request, so the intent is read from the activity's
        // shadow.
        Intent web = shadowOf(chooser).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app-site.example/service.html", web.getStringExtra("url"));
        assertEquals("用户协议", web.getStringExtra("title"));
    }

    /**
     * Result screens draw a cast's reply and open in the chart jobs; the stand-ins' screens need
     * their library's extras.
     */
    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            // Result screens and screens from other packages are skipped, as the method's comment
            // explains.
            if (info.name.endsWith("ResultActivity") || !info.name.startsWith("com.zalteno.yijing")) {
                continue;
            }
            // Every screen gets a url and a title, because the web screen reads both when it
            // starts.
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), info.name)
                    .putExtra("url", "about:blank").putExtra("title", "");
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            // The class name is the failure message, so a screen that opens empty is named in the
            // failure.
            assertTrue(info.name, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
            opened++;
        }
        // The count must equal the number of app screens that were not skipped, so adding or
        // removing a screen changes it.
        assertEquals(34, opened);
    }
}
