/*
 * Shows the app version name and links to the privacy policy and user agreement, which open in
 * MyWebViewActivity. It also opens the permission settings screen, and after a long press on the
 * logo plus a confirmation it uploads the current day's log file. The version text comes from an
 * AboutusViewModel whose LiveData is observed with this activity as lifecycle owner, so updates
 * stop when the activity is destroyed.
 */
package com.zalteno.yijing.ui.aboutus;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseAppCompatActivity;
import com.zalteno.yijing.databinding.ActivityAboutUsBinding;
import com.zalteno.yijing.ui.MyWebViewActivity;
import com.zalteno.yijing.ui.YinsiSettingActivity;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.CacheDataManager;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.QiniuUtils;

import java.util.HashMap;
import java.util.Map;

public class AboutUsActivity extends BaseAppCompatActivity<ActivityAboutUsBinding>  implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is constructed directly, so each onCreate, including one after rotation,
        // builds a new one and reads the version name again.
        AboutusViewModel mViewModel = new AboutusViewModel();
        final TextView version = binding.tvVersionName;
        mViewModel.getVersion().observe(this, version::setText);
    }

    @Override
    protected void initView() {
        showBackButton();

        binding.tvPrivate.setOnClickListener(this);
        binding.tvRule.setOnClickListener(this);
        binding.tvPrivateSetting.setOnClickListener(this);
        binding.aboutLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtil.showDialog(AboutUsActivity.this, "确定要上传日志文件么", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        upload();
                    }
                });
                // Returning false leaves the long press unconsumed; the confirmation dialog is
                // shown either way.
                return false;
            }
        });
    }

    @Override
    protected ActivityAboutUsBinding getLayoutBind() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_private:
                // Each web link passes its page title and its address as the title and url entries
                // of the params map.
                Map<String, String> map = new HashMap<>();
                map.put("title", "隐私政策");
                map.put("url", "http://app-site.example/yinsi.html");
                MyWebViewActivity.Builder()
                        .from(this)
                        .to(MyWebViewActivity.class)
                        .params(map)
                        .build();
                break;
            case R.id.tv_rule:
                Map<String, String> map1 = new HashMap<>();
                map1.put("title", "用户协议");
                map1.put("url", "http://app-site.example/service.html");
                MyWebViewActivity.Builder()
                        .from(this)
                        .to(MyWebViewActivity.class)
                        .params(map1)
                        .build();
                break;
            case R.id.tv_private_setting:
                YinsiSettingActivity.show(this, YinsiSettingActivity.class);
                break;

        }
    }

    void upload(){
        // The remote key combines the user's mobile, the current millisecond time and today's
        // date, as in logs/M_T_D.log, so repeated uploads on one day get distinct keys. The local
        // file is the log named for the same day, so only today's log is sent.
        String key = "logs/"+BusSharePre.getUserMobile()+"_"+System.currentTimeMillis()+"_"+DateUtils.getToday()+".log";
        QiniuUtils.upload(CacheDataManager.getFolder(this)+"/log/"+ DateUtils.getToday()+".log",  key);
    }
}
