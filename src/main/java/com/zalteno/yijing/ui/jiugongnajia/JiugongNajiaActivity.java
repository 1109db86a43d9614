/*
 * Collects a client's name, sex, birth date and a current time, checks them, and asks the
 * presenter for a jiugong najia result. Each date field shows readable text, while its view tag
 * holds the formatted string that is sent to the presenter. The birthday field also keeps, under
 * the R.id.isSolar tag key, whether the date was picked in solar mode. createJgnj shows a loading
 * indicator, and both presenter callbacks close it. On success the raw result string and the name
 * go to JiugongnajiaResultActivity. The record button opens the history list.
 */
package com.zalteno.yijing.ui.jiugongnajia;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityJiugongNajiaBinding;
import com.zalteno.yijing.iview.IJiugongnajiaView;
import com.zalteno.yijing.presenter.JiugongnajiaPresenter;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.DateChooseDialog;
import com.zalteno.yijing.widgets.LunarPickerView;

public class JiugongNajiaActivity extends BaseActivity<JiugongnajiaPresenter, ActivityJiugongNajiaBinding>
        implements View.OnClickListener, IJiugongnajiaView {
    /**
     * The one date dialog in use. onClick calls getDialog and then uses this field, so both refer
     * to the same new instance.
     */
    DateChooseDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        showBackButton();



        binding.startBtn.setOnClickListener(this);
        binding.birthdayValue.setOnClickListener(this);
        binding.nowTimeValue.setOnClickListener(this);
        binding.recordBtn.setOnClickListener(this);
        binding.refreshBtn.setOnClickListener(this);
        // Fills the current-time field at start-up so that its tag already exists when createJgnj
        // reads it. validParam never checks that tag.
        setDatetime();
    }
    void setDatetime(){
        // The text is for display only. The tag, in the "yyyy-MM-dd HH:mm" pattern, is the value
        // that gets sent.
        binding.nowTimeValue.setText(DateUtils.formatDate(System.currentTimeMillis(),"yyyy年MM月dd HH时mm分"));
        binding.nowTimeValue.setTag(DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
    }
    @Override
    protected void initData() {

    }

    @Override
    protected ActivityJiugongNajiaBinding getLayoutBind() {
        return ActivityJiugongNajiaBinding.inflate(getLayoutInflater());
    }

    @Override
    public JiugongnajiaPresenter initPresenter() {
        return new JiugongnajiaPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.start_btn:
                createJgnj();
                break;
            case R.id.birthday_value:
                // Stores the display text, the formatted date as the plain tag, and the solar flag
                // as a keyed tag. createJgnj reads all three back.
                getDialog().setOnDateChooseListener((s, dateInfo, isSolar) -> {
                    ((TextView) v).setText(s);
                    String dateString = getFormatDate(dateInfo);
                    XLog.i(dateString);
                    ((TextView) v).setTag(dateString);
                    ((TextView) v).setTag(R.id.isSolar,isSolar );
                });
                // The birthday picker uses Type.ALL, while the current-time picker uses Type.SOLAR
                // and stores no isSolar tag.
                dialog.setType(LunarPickerView.Type.ALL);
                dialog.show();
                break;
            case R.id.now_time_value:
                getDialog().setOnDateChooseListener((s, dateInfo, isSolar) -> {
                    ((TextView) v).setText(s);
                    String dateString = getFormatDate(dateInfo);
                    XLog.i(dateString);
                    ((TextView) v).setTag(dateString);
                });
                dialog.setType(LunarPickerView.Type.SOLAR);
                dialog.show();
                break;
            case R.id.record_btn:
                JiugongnajiaRecordActivity.show(this, JiugongnajiaRecordActivity.class);
                break;
            case R.id.refreshBtn:
                setDatetime();
                break;
        }
    }
    void createJgnj(){
        if(validParam()){
            LoadingUtils.showLoading(this);
            String name = binding.clientValue.getText().toString();

            String birthdayDesc = binding.birthdayValue.getText().toString();
            // validParam has already checked that this tag is non-null and non-empty.
            String birthday =binding.birthdayValue.getTag().toString();
            String now = binding.nowTimeValue.getTag().toString();
            boolean needFqrs = binding.saveYes.isChecked();
            // A leap month is detected only from the display text containing 闰, not from the tag.
            boolean leap = birthdayDesc.contains("闰");
            String sex = binding.sexMan.isChecked()?"男":"女";
            // Unboxes the isSolar tag. That tag is set in the same listener call as the birthday
            // tag, so it exists once validParam passes. The presenter receives the inverse value
            // as lunar.
            boolean lunar =!((boolean) binding.birthdayValue.getTag(R.id.isSolar));

            String comment = binding.comment.getText().toString();

            presenter.getJgnj(name,sex, birthday,
                    lunar,    now,  needFqrs, leap,comment );
        }
    }
    /**
     * Checks only the name and the birthday tag. It stops at the first failure, shows an error
     * dialog, and returns false.
     */
    boolean validParam(){
        if(TextUtils.isEmpty(binding.clientValue.getText())){
            DialogUtil.showErrorDialog(this,"姓名不能为空");
            return false;
        }

        if(binding.birthdayValue.getTag()==null||TextUtils.isEmpty(binding.birthdayValue.getTag().toString())){
            DialogUtil.showErrorDialog(this,"生日不能为空");
            return false;
        }
        return true;
    }
    // Replaces any open dialog with a fresh one.
    DateChooseDialog getDialog() {
        // The old dialog still holds a listener bound to the view from the previous click.
        // Dismissing it keeps that listener from writing into the wrong field.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new DateChooseDialog(this);
        return dialog;
    }
    @Override
    public void onGetJgnjSuccess(String data) {
        // Closes the loading indicator that createJgnj opened.
        LoadingUtils.closeLoading();
        Intent intent = new Intent(this,JiugongnajiaResultActivity.class);
        // The result screen parses "result" as JSON and reads "name" separately.
        intent.putExtra("result",data);
        intent.putExtra("name",binding.clientValue.getText().toString());
        JiugongnajiaResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onGetJgnjError(String s) {
        LoadingUtils.closeLoading();
        // The presenter's error text is shown after a fixed prefix.
        UIUtil.toast("获取九宫纳甲失败："+s);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
