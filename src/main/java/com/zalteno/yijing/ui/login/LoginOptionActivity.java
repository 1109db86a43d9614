/*
 * Entry screen that offers phone login through LoginActivity, login through WXEntryActivity, and
 * links to the user and privacy agreements. On each resume, a stored user id sends the user
 * straight to MainActivity. initView shows the agreement dialog. Agreeing leads, on API 23 and
 * later, to a check of three runtime permissions; if any is missing, a dialog requests them, and
 * refusals are routed to the app settings page. The WXEntryActivity result carries a code that
 * loginWx posts to the server, and a success stores the user fields and opens MainActivity.
 */
package com.zalteno.yijing.ui.login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.MainActivity;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityLoginOptionBinding;
import com.zalteno.yijing.http.HttpConnectRest;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.model.request.LoginWxRequest;
import com.zalteno.yijing.presenter.LoginOptionPresenter;
import com.zalteno.yijing.ui.MyWebViewActivity;
import com.zalteno.yijing.utils.ActivitysTaskUtils;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.utils.ExitAppHandler;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.PermissionDialog;
import com.zalteno.yijing.widgets.YinSiDialog;
import com.zalteno.yijing.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginOptionActivity extends BaseActivity<LoginOptionPresenter, ActivityLoginOptionBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XLog.i("LoginOptionActivity onCreate");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        XLog.i("LoginOptionActivity onNewIntent");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty user id, written by either login path, means a session exists, so this
        // screen is skipped. The check runs on every resume.
        if (!TextUtils.isEmpty(BusSharePre.getUserId())) {
            MainActivity.show(this, MainActivity.class);
            finish();
        }
        XLog.i("LoginOptionActivity onResume");
    }

    @Override
    protected ActivityLoginOptionBinding getLayoutBind() {
        return ActivityLoginOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        binding.ruleTx.setOnClickListener(view -> {
            Map<String, String> params = new HashMap<String, String>();
            params.put("title", "用户协议");
            params.put("url", "http://app-site.example/service.html");
            MyWebViewActivity.Builder().from(this).to(MyWebViewActivity.class).params(params).build();
        });

        binding.privateTx.setOnClickListener(view -> {
            Map<String, String> params = new HashMap<String, String>();
            params.put("title", "隐私协议");
            params.put("url", "http://app-site.example/yinsi.html");
            MyWebViewActivity.Builder().from(this).to(MyWebViewActivity.class).params(params).build();
        });

        binding.mobileLoginBtn.setOnClickListener(view -> {
            LoginActivity.Builder().from(this).to(LoginActivity.class).build();
        });

        binding.wxLoginBtn.setOnClickListener(view -> {
            // Request code 0 is not checked in onActivityResult; only the returned code extra
            // matters.
            startActivityForResult(new Intent(LoginOptionActivity.this, WXEntryActivity.class), 0);
        });
        // The agreement dialog is shown every time initView runs, with no check for earlier
        // consent.
        showPrivateRuleDialog();
    }

    @Override
    public LoginOptionPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying a non-empty code extra starts the login, whatever the result code. A
        // return without data does nothing.
        if (data != null) {
            String code = data.getStringExtra("code");
            XLog.i("onActivityResult"+code);
            if (!TextUtils.isEmpty(code))
               loginWx(code);
        }
    }

    void loginWx(String code) {
        try {
            LoginWxRequest request = new LoginWxRequest();
            request.setCode(code);
            // The response arrives in a callback, so the JSON handling and the UI work move to the
            // main thread through runOnUiThread.
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.LOGIN_WX, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String returnData, String msg) {
                    XLog.i(returnData);
                    runOnUiThread(() -> {
                        if (isSuccess) {
                            loginSuccess(JSON.parseObject(returnData));
                        } else {
                            // On failure the error message is shown.
                            UIUtil.toast(msg);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure to send the request shows the same message as a rejected response in
            // loginSuccess.
            e.printStackTrace();
            runOnUiThread(()->UIUtil.toast("登陆失败，请稍后再试"));
        }
    }

    void loginSuccess(JSONObject jsonObject) {
        // Only code 200 counts as success. The token becomes the user id, as in
        // LoginActivity.saveUser. Only a success finishes the activity; a failure leaves it up for
        // a retry.
        if (jsonObject.getIntValue("code") == HttpConnectRest.SUCCESS_CODE) {
            JSONObject data = jsonObject.getJSONObject("data");
            BusSharePre.setUserId(data.getString("token"));
            BusSharePre.setUserMobile(data.getString("tel"));
            BusSharePre.setLastLoginMobile(data.getString("tel"));
            BusSharePre.setUserName(data.getString("name"));
            BusSharePre.setUserAvatar(data.getString("headImg"));
            BusSharePre.setUserSex(data.getString("sex"));
            ActivitysTaskUtils.clearAll();
            MainActivity.show(this, MainActivity.class);
            finish();
        } else {
            UIUtil.toast("登陆失败，请稍后再试");
        }
    }

    /**
     * Agreeing requests permissions only on API 23 (M) and later, where runtime permissions exist.
     * Exiting closes this screen.
     */
    void showPrivateRuleDialog() {
        YinSiDialog yinSiDialog = new YinSiDialog(this);
        yinSiDialog.setListener(new YinSiDialog.yinsiListener() {
            @Override
            public void agree() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermission();
                }
            }

            @Override
            public void exit() {
                finish();
            }
        });
        yinSiDialog.show();
    }

    void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this);
        permissionDialog.registerActionListener(new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onAction() {
                // Requests all three permissions in APP_PERMISSIONS together under
                // LOCATION_PERMISSION_CODE, the code that onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(LoginOptionActivity.this, APP_PERMISSIONS, LOCATION_PERMISSION_CODE);
            }
        });
        permissionDialog.show();
    }

    private void requestPermission() {
        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum
        // is 0 only when all three are granted. One denial gives -1 and three give -3, and either
        // shows the dialog.
        int i = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) +
                ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE);
        if (i != 0) {
            showPermissionDialog();
        }
    }

    private static final int LOCATION_PERMISSION_CODE = 100;
    private static final String[] APP_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // When the result array has three entries, the first denial shows the settings dialog
            // and a toast, then returns. If all three are granted, no message is shown. An array
            // of any other length, such as an empty one, goes to the else branch and its toast.
            case LOCATION_PERMISSION_CODE:
                //确定是请求权限的回调
                if (grantResults.length == APP_PERMISSIONS.length) {
                    //遍历权限，查看的状态
                    for (int grantResult : grantResults) {
                        //依次判断状态是否是拒绝
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            //提示用户到系统设置界面进行打开权限的操作
                            showDialog();
                            Toast.makeText(this, "请求权限被拒绝", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                } else {
                    Toast.makeText(this, "已授权", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. The positive button opens
     * this app's settings page, and the negative one only dismisses the dialog.
     */
    private void showDialog() {
        //提示用户到系统设置界面进行打开权限的操作
        new AlertDialog.Builder(LoginOptionActivity.this).setMessage("APP需要定位，读取手机状态和SDCard读写权限，是否去设置？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                goToAppSetting();
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        }).setCancelable(false).show();
    }

    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI naming this app makes the details-settings action open this app's own
        // page.
        Uri uri = Uri.fromParts("package",
                getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to ExitAppHandler and super is not called, so the default back handling
        // never runs on this screen.
        ExitAppHandler.getInstance(this).exitApp();
    }
}
