/*
 * Builds a LoginViewModel through its factory and drives it against the test server reached
 * through SERVER and post(), both inherited from AppTestBase. After one sendCode for a number, a
 * login with 000000 must end in R.string.login_failed. A login with the code the server last
 * issued must then succeed, with the number as display name.
 */
package com.zalteno.yijing.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalteno.yijing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * LoginViewModel logs in through LoginRepository and LoginDataSource with the server: the mobile
 * number and its SMS code.
 */
public class LoginViewModelTest extends com.zalteno.yijing.AppTestBase {

    @Test
    public void logsInWithTheSmsCodeAndRefusesAWrongOne() {
        LoginViewModel model = new LoginViewModelFactory().create(LoginViewModel.class);
        com.alibaba.fastjson.JSONObject sms = new com.alibaba.fastjson.JSONObject();
        sms.put("tel", "13800000011");
        post("login/sendCode", null, sms);

        model.login("13800000011", "000000");
        // idleMainLooper runs what has been queued on the main looper within two seconds, so the
        // LoginResult posted back is set before getValue() reads it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(R.string.login_failed), model.getLoginResult().getValue().getError());

        model.login("13800000011", SERVER.lastCode("13800000011"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        LoginResult result = model.getLoginResult().getValue();
        assertNull(result.getError());
        assertEquals("13800000011", result.getSuccess().getDisplayName());
    }
}
