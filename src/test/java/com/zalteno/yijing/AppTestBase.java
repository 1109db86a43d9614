package com.zalteno.yijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.utils.BusSharePre;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/**
 * Runs the app under Robolectric against one replacement server for the whole test run; the
 * yijing.server property points the app at it before any app class reads it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    public static final ReplacementServer SERVER = ReplacementServer.start(0);

    static {
        System.setProperty("yijing.server", SERVER.baseUrl());
    }

    /**
     * BusSharePre keeps the preferences of the first test's app: each test starts logged out.
     */
    @Before
    public void startLoggedOut() {
        BusSharePre.getSharedPreferences().edit().clear().commit();
    }

    /**
     * Creates, starts and resumes the activity an intent names.
     */
    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Launches the activity the app started last, which must be of class cls.
     */
    static <T extends Activity> T next(Class<T> cls) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until cond holds: server replies come on OkHttp threads and are posted
     * to it.
     */
    static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        idle();
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Posts a JSON body to the server as the app does; returns the reply's data.
     */
    public static JSONObject post(String path, String token, Object body) {
        JSONObject reply = reply(path, token, body);
        assertEquals(reply.getString("msg"), 200, reply.getIntValue("code"));
        return reply.getJSONObject("data");
    }

    /**
     * The server's whole reply to a JSON post.
     */
    static JSONObject reply(String path, String token, Object body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
            }
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs tel in with the server's SMS code and stores the login as the app's login screens do;
     * returns the token.
     */
    static String logIn(String tel) {
        JSONObject sms = new JSONObject();
        sms.put("tel", tel);
        post("login/sendCode", null, sms);
        sms.put("code", SERVER.lastCode(tel));
        JSONObject user = post("login/verifyCode", null, sms);
        BusSharePre.setUserId(user.getString("token"));
        BusSharePre.setUserMobile(user.getString("tel"));
        BusSharePre.setUserName(user.getString("name"));
        BusSharePre.setUserSex(user.getString("sex"));
        BusSharePre.setUserAvatar(user.getString("headImg"));
        return user.getString("token");
    }

    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collectTexts(view, sb);
        return sb.toString();
    }

    private static void collectTexts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /**
     * Prints the screen's class and visible texts, and saves its picture (with a dialog on top,
     * if one shows) as target/screens/&lt;n&gt;-&lt;class&gt;.png.
     */
    static void showScreen(Activity activity, int n) throws IOException {
        idle();
        View decor = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        System.out.println("screen " + n + ": " + activity.getClass().getName());
        System.out.println("  texts: " + texts(decor) + (dialogDecor == null ? "" : "\n  dialog: " + texts(dialogDecor)));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogDecor != null) {
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
