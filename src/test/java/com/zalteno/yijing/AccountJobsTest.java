/*
 * Drives the app's account flows through real activities under Robolectric, each test starting
 * from the screen a user would open and checking what the user sees, what BusSharePre holds
 * afterwards and, where it matters, what the replacement server now answers. The tests lean on
 * AppTestBase: launch and next move from one started activity to the next, waitUntil pumps the
 * main looper while server replies arrive, and logIn stores a login got straight from SERVER. The
 * base class's @Before clears the preferences, so every test starts logged out, and
 * SERVER.lastCode supplies the SMS code the server issued for a number. One test swaps a static
 * request path and restores it in a finally block so later tests still reach SERVER.
 */
package com.zalteno.yijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalteno.yijing.ui.SplashActivity;
import com.zalteno.yijing.ui.login.LoginActivity;
import com.zalteno.yijing.ui.login.LoginOptionActivity;
import com.zalteno.yijing.ui.login.LogoutActivity;
import com.zalteno.yijing.ui.user.AccountSettingActivity;
import com.zalteno.yijing.ui.user.BindingMobileActivity;
import com.zalteno.yijing.ui.user.EditUserInfoActivity;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.widgets.PermissionDialog;
import com.zalteno.yijing.widgets.YinSiDialog;
import com.zalteno.yijing.wxapi.WXEntryActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;
import server.ReplacementServer;

/**
 * Start, login and account jobs, each from the screen where a user starts it, against the
 * replacement server.
 */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void privacyConsentAsksForPermissionsAndRefusalLeaves() {
        // The first launch shows the privacy dialog; its do_it button leads on to the permission
        // dialog.
        LoginOptionActivity chooser = launch(LoginOptionActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.do_it).performClick();
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(permission instanceof PermissionDialog && permission.isShowing());
        permission.findViewById(R.id.action_button).performClick();
        // The chooser asks for three permissions in one request once the permission dialog's
        // button is pressed.
        assertEquals(3, shadowOf(chooser).getLastRequestedPermission().requestedPermissions.length);

        // A fresh chooser shows the privacy dialog again; cancelling it must finish the activity.
        LoginOptionActivity again = launch(LoginOptionActivity.class);
        ((YinSiDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.cancel).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashGoesToTheTabsWhenALoginIsStored() {
        logIn("13800000001");
        launch(SplashActivity.class);
        // Advances the main looper's clock by four seconds so the splash's delayed step runs
        // before the started activity is checked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        next(MainActivity.class);
    }

    @Test
    public void smsLoginChecksTheNumberThenShowsTheUserInTheMineTab() {
        LoginOptionActivity chooser = launch(LoginOptionActivity.class);
        chooser.findViewById(R.id.mobile_login_btn).performClick();
        LoginActivity login = next(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_phone);
        EditText code = login.findViewById(R.id.et_sms_code);
        TextView send = login.findViewById(R.id.tv_send_sms_code);
        TextView loginBtn = login.findViewById(R.id.tv_login);

        // Seven digits keep the send button disabled; eleven digits starting with 12 enable it but
        // are refused with a toast, and 13800000002 passes.
        phone.setText("1380000");
        assertFalse(send.isEnabled());
        phone.setText("12800000002");
        send.performClick();
        assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        send.performClick();
        // The countdown starting at 60 shows the server accepted the number and sent a code.
        waitUntil(() -> "60".equals(send.getText().toString()));
        // Login stays disabled until a code is typed.
        assertFalse(loginBtn.isEnabled());
        code.setText(SERVER.lastCode("13800000002"));
        loginBtn.performClick();
        waitUntil(login::isFinishing);

        MainActivity main = next(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        idle();
        assertEquals(BusSharePre.getUserName(), ((TextView) main.findViewById(R.id.name)).getText().toString());
        // The mine tab masks the stored number, keeping its first three and last four digits:
        // 13800000002 becomes 138****0002.
        assertEquals("138****0002", ((TextView) main.findViewById(R.id.mobile)).getText().toString());
    }

    @Test
    public void weChatCodeComesBackToTheChooserWhichLogsIn() {
        LoginOptionActivity chooser = launch(LoginOptionActivity.class);
        chooser.findViewById(R.id.wx_login_btn).performClick();
        // The chooser starts WXEntryActivity for a result; the test launches that same intent and
        // replies as WeChat would.
        ShadowActivity.IntentForResult forResult = shadowOf(chooser).getNextStartedActivityForResult();
        WXEntryActivity wx = launch(WXEntryActivity.class, forResult.intent);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wechat-user-1";
        // errCode is left at its default; the chooser logging in below shows onResp took it as a
        // granted auth and set the code extra.
        wx.onResp(resp);
        assertTrue(wx.isFinishing());

        // Hands WXEntryActivity's result code and intent back to the chooser, which logs in with
        // the code.
        shadowOf(chooser).receiveResult(forResult.intent, shadowOf(wx).getResultCode(), shadowOf(wx).getResultIntent());
        waitUntil(chooser::isFinishing);
        next(MainActivity.class);
        assertFalse(TextUtils.isEmpty(BusSharePre.getUserId()));
    }

    @Test
    public void anExpiredTokenSendsTheAppBackToLogin() {
        // A token the server never issued: the app's first request with it must clear the login.
        BusSharePre.setUserId("expired");
        BindingMobileActivity binding = launch(BindingMobileActivity.class);
        ((EditText) binding.findViewById(R.id.et_phone)).setText("13800000003");
        binding.findViewById(R.id.tv_send_sms_code).performClick();
        waitUntil(() -> TextUtils.isEmpty(BusSharePre.getUserId()));
        // The return to login is started on the application, not the binding activity, and with
        // NEW_TASK and CLEAR_TASK so nothing of the old task stays.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginOptionActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }

    @Test
    public void bindingANumberNeedsItsCode() {
        logIn("13800000004");
        AccountSettingActivity settings = launch(AccountSettingActivity.class);
        settings.findViewById(R.id.tv_change_phone).performClick();
        BindingMobileActivity binding = next(BindingMobileActivity.class);
        ((EditText) binding.findViewById(R.id.et_phone)).setText("13900000004");
        binding.findViewById(R.id.tv_send_sms_code).performClick();
        waitUntil(() -> SERVER.lastCode("13900000004") != null);
        EditText code = binding.findViewById(R.id.et_sms_code);
        // A wrong code is refused with a SweetAlertDialog and the stored number stays the old one.
        code.setText("0000");
        binding.findViewById(R.id.bindingBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Dialog refused = ShadowDialog.getLatestDialog();
        refused.dismiss();
        assertEquals("13800000004", BusSharePre.getUserMobile());

        code.setText(SERVER.lastCode("13900000004"));
        binding.findViewById(R.id.bindingBtn).performClick();
        // The success dialog is a new dialog; its confirm button stores the new number and closes
        // the binding screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() != refused);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("13900000004", BusSharePre.getUserMobile());
        assertTrue(binding.isFinishing());
    }

    @Test
    public void aFailedCodeRequestLetsTheUserAskAgain() {
        logIn("13800000009");
        BindingMobileActivity binding = launch(BindingMobileActivity.class);
        ((EditText) binding.findViewById(R.id.et_phone)).setText("13900000009");
        TextView send = binding.findViewById(R.id.tv_send_sms_code);
        // The server is out of reach for this one request.
        String path = Dictionarys.REQUEST_PATH.BINDING_MOBILE_VERIFY_CODE;
        // Starts a server on a free port and stops it at once, so its address has nothing
        // listening and the request fails.
        ReplacementServer down = ReplacementServer.start(0);
        Dictionarys.REQUEST_PATH.BINDING_MOBILE_VERIFY_CODE = down.baseUrl() + "user/sendCode";
        down.stop();
        try {
            send.performClick();
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        } finally {
            // The path is static and shared by later tests, so it is put back even when the wait
            // times out.
            Dictionarys.REQUEST_PATH.BINDING_MOBILE_VERIFY_CODE = path;
        }
        // After the failure the send button is enabled again and a second press reaches the real
        // server.
        assertTrue(send.isEnabled());
        send.performClick();
        waitUntil(() -> SERVER.lastCode("13900000009") != null);
    }

    @Test
    public void profileEditUploadsThePickedAvatarAndSavesNameAndSex() throws Exception {
        logIn("13800000005");
        AccountSettingActivity settings = launch(AccountSettingActivity.class);
        settings.findViewById(R.id.tv_edit_info).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        ((EditText) edit.findViewById(R.id.etName)).setText("王五");
        edit.findViewById(R.id.sex_man).performClick();

        edit.findViewById(R.id.ivAvater).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(edit).getNextStartedActivityForResult();
        // The avatar picker is launched from the intent EditUserInfoActivity started; the picker
        // in turn starts a system picker for a result.
        Activity picker = launch(ImagePickerActivity.class, toPicker.intent);
        File image = new File(edit.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 600 by 600 PNG written to the cache dir stands as the photo the system picker
            // returns.
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult toSystem = shadowOf(picker).getNextStartedActivityForResult();
        // The file URI goes back to the picker first, and the picker's own result then goes back
        // to the edit screen, in the order the real flow takes.
        shadowOf(picker).receiveResult(toSystem.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(edit).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        edit.findViewById(R.id.start_btn).performClick();
        waitUntil(() -> BusSharePre.getUserAvatar().contains("headImg/"));
        assertTrue(BusSharePre.getUserAvatar().startsWith(SERVER.baseUrl() + "files/headImg/"));
        // The stored avatar URL must point under the server's files path and serve a non-empty
        // body.
        assertTrue(new URL(BusSharePre.getUserAvatar()).openStream().readAllBytes().length > 0);
        assertEquals("王五", BusSharePre.getUserName());
        assertEquals("男", BusSharePre.getUserSex());
    }

    @Test
    public void logOutClearsTheLogin() {
        logIn("13800000006");
        AccountSettingActivity settings = launch(AccountSettingActivity.class);
        settings.findViewById(R.id.tv_out).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        next(LoginOptionActivity.class);
        assertTrue(TextUtils.isEmpty(BusSharePre.getUserId()));
    }

    @Test
    public void deletingTheAccountEndsItOnTheServer() {
        String token = logIn("13800000007");
        LogoutActivity logout = launch(LogoutActivity.class);
        logout.findViewById(R.id.logout_btn).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitUntil(logout::isFinishing);
        next(LoginOptionActivity.class);
        assertTrue(TextUtils.isEmpty(BusSharePre.getUserId()));
        // After deletion the old token gets code 499 instead of the 200 that post expects.
        assertEquals(499, reply("user/updateUserInfo", token, new JSONObject()).getIntValue("code"));
    }
}
