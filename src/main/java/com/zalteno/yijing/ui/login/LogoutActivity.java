/*
 * Account cancellation screen. The button opens a confirmation dialog, and confirming posts an
 * empty BaseRequest to the LOGOUT path. On success, logout clears the activities and the stored
 * login and restarts at LoginOptionActivity in a fresh task. On failure, the server message is
 * shown.
 */
package com.zalteno.yijing.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.model.BaseRequest;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.utils.ActivitysTaskUtils;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.utils.UIUtil;

import java.io.IOException;

public class LogoutActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        findViewById(R.id.logout_btn).setOnClickListener(v-> DialogUtil.showDialog(this, "确定要注销账号么？", "确定注销", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                logoutAccount();
            }
        }));
    }

    @Override
    protected void initData() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected ViewBinding getLayoutBind() {
        return null;
    }

    void logoutAccount() {
        BaseRequest request = new BaseRequest();
        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.LOGOUT, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String returnData, String msg) {
                    runOnUiThread(()->{
                        // The result is handled on the main thread because it shows toasts and may
                        // start an activity.
                        if (isSuccess)
                            logout();
                        else
                            UIUtil.toast(msg);
                    });
                }
            });
        } catch (IOException e) {
            // Only an IOException thrown while sending is caught here.
            runOnUiThread(()->UIUtil.toast("注销失败，请稍后再试"));
        }
    }

    void logout() {
        ActivitysTaskUtils.clearAll();
        UIUtil.toast("注销成功");
        Intent intent = new Intent(this, LoginOptionActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, so back cannot return to earlier
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The stored login is cleared here, before the new LoginOptionActivity reaches onResume
        // and checks the user id; that happens only after this method returns on the main thread.
        BusSharePre.clearLogin();
        finish();
    }
}
