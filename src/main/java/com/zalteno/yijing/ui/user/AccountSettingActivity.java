/*
 * Account settings screen that sends each tapped row to its destination screen. After the user
 * confirms logout, it clears the stored login and returns to the login options screen. The layout
 * comes from getLayoutId because getLayoutBind returns null, and no presenter is created.
 */
package com.zalteno.yijing.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.ui.login.LoginOptionActivity;
import com.zalteno.yijing.ui.login.LogoutActivity;
import com.zalteno.yijing.ui.shop.AddressActivity;
import com.zalteno.yijing.utils.ActivitysTaskUtils;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.UIUtil;

public class AccountSettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_change_phone;
    private TextView tv_zhuxiao;
    private TextView tv_out;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        showBackButton();
        // Views are looked up by id because no view binding is supplied.
        tv_zhuxiao = (TextView) findViewById(R.id.tv_zhuxiao);
        tv_out = (TextView) findViewById(R.id.tv_out);
        tv_change_phone = (TextView) findViewById(R.id.tv_change_phone);

        tv_change_phone.setOnClickListener(this);
        tv_zhuxiao.setOnClickListener(this);
        tv_out.setOnClickListener(this);

        findViewById(R.id.tv_edit_info).setOnClickListener(this);
        findViewById(R.id.tv_address_info).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onClick(View v) {

        // One listener serves all five rows by view id, and any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_change_phone: {
                /** 跳转到更换手机号*/
                BindingMobileActivity.show(this ,BindingMobileActivity.class);
                break;
            }


            case R.id.tv_zhuxiao: {
                //跳转到注销
                LogoutActivity.show(this,LogoutActivity.class);
                break;
            }

            case R.id.tv_out: {
                //退出登录
                loginOut();
                break;
            }

            case R.id.tv_edit_info:{
                EditUserInfoActivity.show(this,EditUserInfoActivity.class);
            }
            break;
            case R.id.tv_address_info:{
                AddressActivity.show(this, AddressActivity.class);
            }

            default:
        }


    }

    private void loginOut(){

        // Nothing is cleared until the user confirms in the dialog.
        DialogUtil.showDialog(this, "确定要退出登录吗？", "退出", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Open activities are cleared and the stored login is removed before the login
                // options screen starts. This screen then finishes itself.
                ActivitysTaskUtils.clearAll();
                UIUtil.toast("退出登陆成功");
                BusSharePre.clearLogin();
                 Intent intent =new Intent(AccountSettingActivity.this, LoginOptionActivity.class);
                 startActivity(intent);
                 finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected ViewBinding getLayoutBind() {
        return null;
    }


}
