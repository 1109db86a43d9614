/*
 * Drives the four bottom tabs of a logged-in main screen under Robolectric and checks what each
 * job shows and starts: the home banner's turn, the full course list, the book pages, cache
 * clearing, the update check with its download and install request, the about-us pages with log
 * upload, and the permission rows of the privacy settings. Every test begins with tab(), which
 * logs a user in, launches MainActivity, clicks one bottom navigation item and lets the main
 * looper run. Asynchronous work is awaited with waitUntil. Dialogs are answered with confirm(),
 * which presses the confirm button of whichever SweetAlert dialog was created last.
 */
package com.zalteno.yijing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvishew.xlog.XLog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.zalteno.yijing.ui.MyWebViewActivity;
import com.zalteno.yijing.ui.YinsiSettingActivity;
import com.zalteno.yijing.ui.aboutus.AboutUsActivity;
import com.zalteno.yijing.ui.classes.ClassesAllActivity;
import com.zalteno.yijing.utils.CacheDataManager;
import com.zalteno.yijing.utils.DateUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

/**
 * The jobs of the home, courses, books and mine tabs.
 */
public class TabJobsTest extends AppTestBase {

    /** MainActivity of a logged-in user, with the bottom navigation's item id picked. */
    static MainActivity tab(int id) {
        // The login comes before launch so the screen is created for a user who is already logged
        // in.
        logIn("13800000002");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(id).performClick();
        // Work that the tab click posts to the main looper runs here, before the caller inspects
        // the chosen tab.
        idle();
        return main;
    }

    /** Confirms the SweetAlert dialog on top. */
    static void confirm() {
        // getLatestDialog returns the most recently created dialog, so this must be called right
        // after the dialog in question appears; a newer dialog would be pressed instead.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    @Test
    public void homeBannerTurns() {
        MainActivity main = tab(R.id.navigation_home);
        assertEquals("排盘工具", ((TextView) main.findViewById(R.id.text_home)).getText().toString());
        ImageView page = (ImageView) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0);
        assertEquals("示例甲", page.getContentDescription());
        assertTrue(page.getDrawable() != null);
        // Three seconds on the paused main looper let the banner's timed turn fire. The same child
        // at index 0 is read again, so it must now carry the second entry's description.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("示例乙", page.getContentDescription());
    }

    @Test
    public void coursesOpenTheFullList() {
        MainActivity main = tab(R.id.navigation_dashboard);
        main.findViewById(R.id.jingpinall).performClick();
        ClassesAllActivity all = next(ClassesAllActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // A real touch on the second row, index 1, reaches the list's item click, and the toast
        // carries that position.
        ToolJobsTest.tap(list.getChildAt(1));
        assertEquals("onItemClick1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void booksHaveNinePages() {
        MainActivity main = tab(R.id.navigation_notifications);
        SmartTabLayout tabs = main.findViewById(R.id.viewpagertab);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals("其他", ((TextView) tabs.getTabAt(8)).getText().toString());
        // Tab 8 is the ninth and last page; idle lets the pager move before its current item is
        // read.
        tabs.getTabAt(8).performClick();
        idle();
        assertEquals(8, pager.getCurrentItem());
        RecyclerView books = (RecyclerView) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(8).getView();
        assertEquals(10, books.getAdapter().getItemCount());
        // texts joins each text in view order with " | ", so each book row contributes its title
        // followed by its blurb.
        assertTrue(texts(books).startsWith("书籍 1 | 书籍 1 的简介 | "));
    }

    @Test
    public void mineClearsTheCache() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.bin"))) {
            // 3 × 1024 = 3072 bytes in the cache directory give 3072 / 1024 = 3.00, which is the
            // size label the mine tab must show.
            out.write(new byte[3 * 1024]);
        }
        MainActivity main = tab(R.id.navigation_mine);
        TextView size = main.findViewById(R.id.cache_val);
        assertEquals("3.00KB", size.getText().toString());
        main.findViewById(R.id.clear_cache).performClick();
        confirm();
        // The clearing finishes off the click, so the test polls until the label drops to "0K".
        waitUntil(() -> size.getText().toString().equals("0K"));
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineChecksForUpdates() throws IOException {
        MainActivity main = tab(R.id.navigation_mine);
        main.findViewById(R.id.check_update).performClick();
        // upgrade/check lets the app ask the Pgyer stand-in; nothing newer is published yet.
        waitUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // With no newer build, the check ends in a toast, and the dialog shown for it must already
        // be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        byte[] apk = new byte[300000];
        // A fixed seed makes the 300000 bytes the same on every run, so the downloaded file can be
        // compared byte for byte.
        new Random(19).nextBytes(apk);
        SERVER.publish(19, "1.0.19", "修复问题", false, apk);
        main.findViewById(R.id.check_update).performClick();
        // Version code 19 is now published, so the check shows an upgrade dialog whose text holds
        // the new version name.
        waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("版本号：1.0.19"));
        confirm();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Confirming starts the download. Once it ends, the app starts an install activity, and
        // the test waits for that activity to be requested.
        waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent install = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file is served through the app's file provider from the external cache path and is
        // named after the version code, 19.apk.
        assertEquals("content://com.zalteno.yijing.fileprovider/external_cache/19.apk", install.getData().toString());
        assertArrayEquals(apk, Files.readAllBytes(new File(main.getExternalCacheDir(), "19.apk").toPath()));

        // A build the server gives with no length: the download ends, and the user is told.
        SERVER.publish(20, "1.0.20", "修复问题", false, new byte[0]);
        main.findViewById(R.id.check_update).performClick();
        waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("版本号：1.0.20"));
        confirm();
        // An empty body makes the download fail. The failure toast appears and the progress dialog
        // is closed.
        waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("下载失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutUs() {
        MainActivity main = tab(R.id.navigation_mine);
        main.findViewById(R.id.about_us).performClick();
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals("1.0.18", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        about.findViewById(R.id.tv_rule).performClick();
        // Each link opens the web screen with its title as an extra, and that screen's WebView
        // loads the page for it.
        assertPage(next(MyWebViewActivity.class), "用户协议", "http://app-site.example/service.html");
        about.findViewById(R.id.tv_private).performClick();
        assertPage(next(MyWebViewActivity.class), "隐私政策", "http://app-site.example/yinsi.html");

        // Today's log, as the app's logger writes it.
        XLog.i("about us");
        // The log path is the app folder plus "/log/", today's date and ".log". The logger writes
        // in the background, so the test waits until the file has content.
        File log = new File(CacheDataManager.getFolder(about) + "/log/" + DateUtils.getToday() + ".log");
        waitUntil(() -> log.length() > 0);
        about.findViewById(R.id.about_logo).performLongClick();
        confirm();
        // The wait is on the shared prefix, so an upload failure shows up in the assertEquals
        // below rather than as a timeout.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("日志上传"));
        assertEquals("日志上传成功", ShadowToast.getTextOfLatestToast());
    }

    static void assertPage(MyWebViewActivity web, String title, String url) {
        assertEquals(title, web.getIntent().getStringExtra("title"));
        // The URL is read from the WebView's shadow, which records the last URL the screen asked
        // it to load.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void privacySettings() {
        // Only the camera is granted, so only the camera row reads "已开启" while the other three
        // rows offer "去设置".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = tab(R.id.navigation_mine);
        main.findViewById(R.id.about_us).performClick();
        next(AboutUsActivity.class).findViewById(R.id.tv_private_setting).performClick();
        YinsiSettingActivity s = next(YinsiSettingActivity.class);
        assertEquals("麦克风 | 去设置 | 存储（读写文件） | 去设置 | 电话（设备信息） | 去设置 | 相机 | 已开启 | ",
                texts(s.findViewById(android.R.id.content)));
        s.findViewById(R.id.tv_phone).performClick();
        // Tapping the phone row asks the system for this app's details page, addressed by a
        // package: URI.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        assertEquals("package:com.zalteno.yijing", page.getDataString());
    }
}
