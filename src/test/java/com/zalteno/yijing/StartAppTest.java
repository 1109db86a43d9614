package com.zalteno.yijing;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.zalteno.yijing.ui.SplashActivity;
import com.zalteno.yijing.ui.login.LoginOptionActivity;
import com.zalteno.yijing.widgets.YinSiDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The app's start, as its users' launcher starts it: the splash hands over to the login chooser,
 * which asks for consent to the privacy terms. Also the README's start command: it prints and
 * pictures each screen it reaches.
 */
public class StartAppTest extends AppTestBase {

    @Test
    public void splashHandsOverToTheLoginChooserWithItsPrivacyDialog() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        showScreen(splash, 1);
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        LoginOptionActivity chooser = next(LoginOptionActivity.class);
        assertTrue(splash.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof YinSiDialog && dialog.isShowing());
        showScreen(chooser, 2);
    }
}
