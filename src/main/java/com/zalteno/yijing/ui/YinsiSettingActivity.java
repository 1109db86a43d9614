/*
 * Shows the grant status of microphone, storage, phone state and camera. Each resume re-reads the
 * four grants into boolean fields, and showStatus turns each one into a label and colour on its
 * TextView. Tapping any of the four labels hands off to PermissionPageUtils.jumpPermissionPage,
 * and the next onResume refreshes the labels when the user comes back. The views are looked up by
 * id in initView; the layout comes from getLayoutId, while getLayoutBind returns null.
 */
package com.zalteno.yijing.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.utils.PermissionPageUtils;

public class YinsiSettingActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_mic;
    private TextView tv_file;
    private TextView tv_phone;
    private TextView tv_camera;
    private PermissionPageUtils utils;
    /**
     * These hold the last grant results; each is overwritten on every checkPermission call and
     * stays false until the first one.
     */
    private boolean isMicOpen = false;
    private boolean isFileOpen = false;
    private boolean isPhoneOpen = false;
    private boolean isCameraOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking here rather than only in onCreate lets the labels reflect changes made in
        // system settings while this screen was in the background.
        checkPermission();
    }

    private void checkPermission(){
        isMicOpen = (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
        // Storage counts as granted only when both read and write are granted; if either is
        // missing, the label shows the setting prompt.
        isFileOpen = (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        isPhoneOpen = (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
        isCameraOpen = (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        showStatus();

    }

    /**
     * Relies on initView having assigned all four TextViews, since a null field would throw here.
     * A granted permission shows "已开启" in #666666, and a missing one shows "去设置" in the darker
     * #333333.
     */
    private void showStatus(){
        if(isMicOpen){
            tv_mic.setText("已开启");
            tv_mic.setTextColor(Color.parseColor("#666666"));
        }else{
            tv_mic.setText("去设置");
            tv_mic.setTextColor(Color.parseColor("#333333"));
        }

        if(isFileOpen){
            tv_file.setText("已开启");
            tv_file.setTextColor(Color.parseColor("#666666"));
        }else{
            tv_file.setText("去设置");
            tv_file.setTextColor(Color.parseColor("#333333"));
        }

        if(isPhoneOpen){
            tv_phone.setText("已开启");
            tv_phone.setTextColor(Color.parseColor("#666666"));
        }else{
            tv_phone.setText("去设置");
            tv_phone.setTextColor(Color.parseColor("#333333"));
        }

        if(isCameraOpen){
            tv_camera.setText("已开启");
            tv_camera.setTextColor(Color.parseColor("#666666"));
        }else{
            tv_camera.setText("去设置");
            tv_camera.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    protected void initView() {
        tv_mic =(TextView) findViewById(R.id.tv_mic);
        tv_file = (TextView) findViewById(R.id.tv_file);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_camera = (TextView) findViewById(R.id.tv_camera);
        utils = new PermissionPageUtils(this);
        tv_mic.setOnClickListener(this);
        tv_file.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
    }

    @Override
    protected ViewBinding getLayoutBind() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinsi_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // All four labels share one action, so the same jumpPermissionPage call runs whichever
        // permission was tapped.
        switch (v.getId()){
            case R.id.tv_mic:
            case R.id.tv_file:
            case R.id.tv_phone:
            case R.id.tv_camera:
                utils.jumpPermissionPage();
                break;
        }
    }
}
