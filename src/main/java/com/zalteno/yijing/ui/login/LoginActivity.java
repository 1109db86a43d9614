/*
 * Phone and SMS-code login screen. A shared text watcher enables the code and login buttons from
 * the field lengths, and onClick routes each tap. Requests go to LoginPresenter, and the
 * ILoginView callbacks below handle the results. A successful code request starts a 60-second
 * countdown driven by handler messages, and the code button's tag stops the watcher from
 * re-enabling the button meanwhile. A successful login saves the returned user fields in
 * BusSharePre and replaces this screen with MainActivity. The loading indicator opened before a
 * request is closed in each result callback.
 */
package com.zalteno.yijing.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.MainActivity;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.databinding.ActivityLoginBinding;
import com.zalteno.yijing.iview.ILoginView;
import com.zalteno.yijing.model.data.LoginResponseData;
import com.zalteno.yijing.model.response.LoginResponse;
import com.zalteno.yijing.presenter.LoginPresenter;
import com.zalteno.yijing.ui.MyWebViewActivity;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements View.OnClickListener, ILoginView {
    EditText phoneEditText;
    EditText smsCodeEditText;
    TextView codeButton;
    /**
     * Seconds left in the code countdown. It starts at 60, handleMessage decrements it, and
     * resetCodeBtn puts it back to 60.
     */
    int count = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton();
        phoneEditText = findViewById(R.id.et_phone);
        smsCodeEditText = findViewById(R.id.et_sms_code);
        TextView loginButton = findViewById(R.id.tv_login);
        codeButton = findViewById(R.id.tv_send_sms_code);

        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = phoneEditText.getText().toString();
                String code = smsCodeEditText.getText().toString();
                // The code button's tag starts unset, so String.valueOf gives "null" and the
                // watcher controls the button. While the tag is "disable", during a request or
                // countdown, the watcher leaves the button off until resetCodeBtn sets "enable".
                if (!"disable".equals(String.valueOf(codeButton.getTag())))
                    codeButton.setEnabled(mobile.length() == 11);
                // Login needs an 11-character phone and a code of at least 4 characters. An
                // 11-character phone with a 3-character code keeps the button disabled.
                loginButton.setEnabled(code.length() >= 4 && mobile.length() == 11);
            }
        };
        // Both fields share one watcher, so an edit in either one re-evaluates both buttons.
        phoneEditText.addTextChangedListener(afterTextChangedListener);
        smsCodeEditText.addTextChangedListener(afterTextChangedListener);
        smsCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Checking isEnabled makes the keyboard action follow the same length rules as the
                // button.
                if (actionId == EditorInfo.IME_ACTION_DONE && loginButton.isEnabled()) {
                    login();
                }
                // Returning false leaves the action unconsumed, so the default handling still
                // runs.
                return false;
            }
        });

        loginButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        findViewById(R.id.login_private).setOnClickListener(this);
        findViewById(R.id.login_rule).setOnClickListener(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected ActivityLoginBinding getLayoutBind() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login)
            login();
        else if (v.getId() == R.id.tv_send_sms_code) {
            String phone = phoneEditText.getText().toString();
            if (AndroidUtil.isPhoneNumberValid(phone)) {
                XLog.i("get code " + phone);
                // The button is disabled and tagged before the request so it cannot be sent twice.
                // sendSmsFailed or the end of the countdown re-enables it.
                codeButton.setEnabled(false);
                codeButton.setTag("disable");
                presenter.getSmsCode(phone);
            } else {
                UIUtil.toast("手机号码格式不对");
            }
        } else if (v.getId() == R.id.login_private) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("title", "隐私协议");
            params.put("url", "http://app-site.example/yinsi.html");
            MyWebViewActivity.Builder().from(LoginActivity.this).to(MyWebViewActivity.class).params(params).build();
        } else if (v.getId() == R.id.login_rule){
            Map<String, String> params = new HashMap<String, String>();
            params.put("title", "用户协议");
            params.put("url", "http://app-site.example/service.html");
            MyWebViewActivity.Builder().from(LoginActivity.this).to(MyWebViewActivity.class).params(params).build();
        }
    }

    /**
     * Shows the starting count at once and schedules the first handler message one second later.
     */
    void countDown() {
        codeButton.setText(String.valueOf(count));
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * The handler is created while the activity is constructed, so it uses that thread's looper,
     * the main thread, and handleMessage can touch views. Each message shows count and then
     * decrements it. The message that shows 1 brings count to 0 and resets the button, so a
     * countdown from 60 takes 60 messages.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            codeButton.setText(String.valueOf(count));
            count--;
            if (count <= 0) {
                resetCodeBtn();
            } else
                handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops the countdown from touching views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Only the phone is validated here. The IME done action reaches this method only while the
     * login button is enabled.
     */
    void login() {
        String phone = phoneEditText.getText().toString();
        String code = smsCodeEditText.getText().toString();
        if (AndroidUtil.isPhoneNumberValid(phone)) {
            LoadingUtils.showLoading(this, "数据加载中");
            // The loading indicator shown here is closed by doLoginSuccess or doLoginFailed.
            presenter.login(phone, code);
        } else {
            UIUtil.toast("手机号码格式不对");
        }
    }

    @Override
    public void doLoginSuccess(LoginResponse response) {
        LoadingUtils.closeLoading();
        updateUiWithUser(response);
    }

    /**
     * A response without data is treated as a server error, and the user stays on this screen.
     */
    private void updateUiWithUser(LoginResponse model) {
        LoginResponseData data = model.getData();
        if (data != null) {
            // The name is passed through UIUtil.getSecurityMobile before it goes into the welcome
            // text.
            String welcome = getString(R.string.welcome, UIUtil.getSecurityMobile(data.getName()));
            Toast.makeText(getApplicationContext(), welcome, Toast.LENGTH_LONG).show();

            saveUser(data);

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so back from MainActivity does
            // not return here.
            finish();
        } else
            UIUtil.toast("服务器异常，请稍后再试");
    }

    /**
     * The token is stored as the user id, which LoginOptionActivity.onResume checks in order to
     * skip login. tel fills both the current mobile and the last-login mobile.
     */
    void saveUser(LoginResponseData data) {
        BusSharePre.setUserId(data.getToken());
        BusSharePre.setUserName(data.getName());
        BusSharePre.setLastLoginMobile(data.getTel());
        BusSharePre.setUserMobile(data.getTel());
        BusSharePre.setUserAvatar(data.getHeadImg());
        BusSharePre.setUserSex(data.getSex());
    }

    @Override
    public void doLoginFailed(String errorMsg) {
        UIUtil.toast(errorMsg);
        LoadingUtils.closeLoading();
    }

    @Override
    public void sendSmsSuccess(BaseResponse response) {
        LoadingUtils.closeLoading();
        countDown();
    }

    @Override
    public void sendSmsFailed(String errorMsg) {
        UIUtil.toast(errorMsg);
        LoadingUtils.closeLoading();
        // Resetting lets the user request a code again at once.
        resetCodeBtn();
    }

    /**
     * Restores the countdown and the button, and the "enable" tag hands control back to the text
     * watcher.
     */
    void resetCodeBtn() {
        count = 60;
        codeButton.setEnabled(true);
        codeButton.setText(R.string.get_code);
        codeButton.setTag("enable");
    }
}
