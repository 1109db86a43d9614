/*
 * Binds a new mobile number: the user enters an 11-digit phone number, requests an SMS code, then
 * submits the number and code through the presenter. A shared text watcher keeps both buttons'
 * enabled states in step with the two inputs. The code button's tag marks whether a send or
 * countdown is running, so the watcher does not re-enable the button during it. The presenter's
 * replies arrive through the IBindingMobileView methods, which start or reset the countdown and
 * show the outcome.
 */
package com.zalteno.yijing.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.databinding.ActivityBindingMobileBinding;
import com.zalteno.yijing.iview.IBindingMobileView;
import com.zalteno.yijing.presenter.BindingMobilePresenter;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;

public class BindingMobileActivity extends BaseActivity<BindingMobilePresenter,ActivityBindingMobileBinding>
        implements View.OnClickListener,IBindingMobileView {
    EditText     phoneEditText;
    EditText smsCodeEditText;
    TextView codeButton;
    /**
     * Seconds left on the resend countdown. resetCodeBtn restores it to 60.
     */
    int count = 60 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        showBackButton();
        phoneEditText = (EditText) findViewById(R.id.et_phone);
        smsCodeEditText = (EditText) findViewById(R.id.et_sms_code);
        TextView bindingButton = (TextView)findViewById(R.id.bindingBtn) ;
        codeButton = (TextView) findViewById(R.id.tv_send_sms_code);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = phoneEditText.getText().toString();
                String smsCode = smsCodeEditText.getText().toString();
                //倒计时时设置了disable,否则支持多次发送验证码
                Boolean codeToggled = "disable".equals( String.valueOf(codeButton.getTag())) ;
                // The tag starts as null, whose string form is "null", so the code button follows
                // the phone length until a send sets the tag to "disable".
                if(!codeToggled){
                    // Only the length is checked here, for example 11 characters. The format check
                    // happens when the button is clicked.
                    codeButton.setEnabled(phone.length() == 11 ) ;
                }
                // For example, a 4-digit code with an 11-digit phone enables the button, while a
                // 3-digit code does not.
                bindingButton.setEnabled(smsCode.length() >= 4 && phone.length() == 11);
            }
        } ;
        phoneEditText.addTextChangedListener(textWatcher);
        smsCodeEditText.addTextChangedListener(textWatcher);
        smsCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the keyboard still apply its own done handling.
                if (actionId == EditorInfo.IME_ACTION_DONE && bindingButton.isEnabled()) {
                    binding();
                }
                return false;
            }
        });

        bindingButton.setOnClickListener(this);
        codeButton.setOnClickListener(this) ;
    }

    @Override
    protected ActivityBindingMobileBinding getLayoutBind() {
        return ActivityBindingMobileBinding.inflate(getLayoutInflater());
    }
    @Override
    protected int getLayoutId() {
        return 0;
    }

    //倒计时
    Handler handler = new Handler(Looper.myLooper()){
        //用户创建一个Handler子类对象
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is created while the activity is constructed on the main thread, so
            // ticks run on the main looper and may touch views. countDown shows 60 and posts the
            // first tick, which shows 60 again and drops count to 59. This repeats until the tick
            // that shows 1 drops count to 0 and resets the button, about 61 seconds after the send
            // succeeded.
            codeButton.setText(  count + "");
            count -- ;
            if (count <= 0 ) {//倒计时结束
                resetCodeBtn();
            } else {//还需要继续倒计时
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops pending ticks so none run against this activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public BindingMobilePresenter initPresenter() {
        return new BindingMobilePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bindingBtn ) {
            binding();
        }else
        if (v.getId() == R.id.tv_send_sms_code) {
            String phone = phoneEditText.getText().toString();
            if(AndroidUtil.isPhoneNumberValid(phone)) {
                XLog.i("get code " + phone);
                // The button is disabled and tagged before the request, so repeated taps and the
                // text watcher cannot re-enable sending while the request is pending. resetCodeBtn
                // is the only thing that lifts this, called on failure or when the countdown ends.
                codeButton.setEnabled(false) ;
                codeButton.setTag("disable");
                presenter.getSmsCode( phone);
            }else{
                UIUtil.toast("手机号码格式不对") ;
            }
        }
    }

    /**
     * 倒计时
     */
    void countDown(){
        codeButton.setText( count + "");
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 绑定手机号
     */
    void binding() {
       String phone = phoneEditText.getText().toString();
        String smsCode = smsCodeEditText.getText().toString();
        // Only the number is checked here. Code length is enforced through the button's enabled
        // state, which the keyboard's done action also checks.
        if(AndroidUtil.isPhoneNumberValid(phone)) {
            LoadingUtils.showLoading(this, "数据加载中");
           presenter.bindingMobile(phone, smsCode);
        }else{
            UIUtil.toast("手机号码格式不对") ;
        }
    }

    /**
     * 重置发送验证码按钮状态
     */
    void resetCodeBtn(){
        // Restores the count and replaces the "disable" tag, so the text watcher controls the
        // button again.
        count = 60;
        codeButton.setEnabled(true);
        codeButton.setText(R.string.get_code);
        codeButton.setTag("enable");
    }
    //绑定手机号
    @Override
    public void doBindingSuccess(BaseResponse res) {
        DialogUtil.showDialog(this, "绑定手机号成功", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                //绑定成功更新本地用户手机信息
                BusSharePre.setUserMobile(phoneEditText.getText().toString());
                // Stores whatever the phone field holds at the moment the dialog is confirmed.
                finish();
            }
        }) ;

    }
    @Override
    public void doBindingFailed(String errorMsg) {
        DialogUtil.showErrorDialog(this ,"绑定手机号失败:" + errorMsg);
    }

    //验证码
    @Override
    public void sendSmsSuccess(BaseResponse res) {

        UIUtil.toast("获取验证码成功") ;
        // The countdown starts only after the send succeeds.
        countDown();

    }

    @Override
    public void sendSmsFailed(String msg) {

        DialogUtil.showErrorDialog(this ,"获取验证码失败:" + msg);
        // A failed send re-enables the button at once, without any countdown.
        resetCodeBtn();
    }
}
