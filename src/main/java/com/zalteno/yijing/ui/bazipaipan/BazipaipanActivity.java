/*
 * Collects a client name, sex, birth date and save choice, then asks the presenter to compute a
 * Bazi Paipan and opens BazipaipanResultActivity with the answer. The birthday view holds three
 * things, all written by the date dialog's listener: its visible text, a formatted date string as
 * its default tag, and the solar flag under R.id.isSolar. createBzpp reads them back after
 * validParam. onGetBzppSuccess or onGetBzppError then closes the loading indicator it opened.
 */
package com.zalteno.yijing.ui.bazipaipan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityBazipaipanBinding;
import com.zalteno.yijing.iview.IBazipaipanView;
import com.zalteno.yijing.presenter.BazipaipanPresenter;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.DateChooseDialog;
import com.zalteno.yijing.widgets.LunarPickerView;

/**
 * 八字排盘
 */
public class BazipaipanActivity extends BaseActivity<BazipaipanPresenter, ActivityBazipaipanBinding> implements View.OnClickListener, IBazipaipanView {

    /**
     * Rebuilt by getDialog on every birthday tap; only the latest instance is kept.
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
        binding.recordBtn.setOnClickListener(this);
    }



    @Override
    protected ActivityBazipaipanBinding getLayoutBind() {
        return ActivityBazipaipanBinding.inflate(getLayoutInflater());
    }

    @Override
    public BazipaipanPresenter initPresenter() {
        return new BazipaipanPresenter();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.birthday_value) {
            getDialog();
            // A listener is attached to each fresh dialog, and v is the birthday view itself
            // because this branch runs only for R.id.birthday_value.
            dialog.setOnDateChooseListener((date, calendar, isSolar) -> {
                TextView tv = (TextView) v;
                tv.setText(date);
                String dateString = getFormatDate(calendar);
                XLog.i(dateString);
                tv.setTag(dateString);
                tv.setTag(R.id.isSolar, isSolar);
            });
            dialog.setType(LunarPickerView.Type.ALL);
            dialog.show();
        } else if (id == R.id.record_btn) {
            BazipaipanRecordActivity.show(this, BazipaipanRecordActivity.class);
        } else if (id == R.id.start_btn) {
            createBzpp();
        }
    }

    void createBzpp() {
        if(validParam()) {
            LoadingUtils.showLoading(this);
            String name = binding.clientValue.getText().toString();
            String date = binding.birthdayValue.getText().toString();
            // The tag, not the displayed text, carries the date sent to the presenter; the text is
            // only checked for a leap-month marker.
            String dateTag = binding.birthdayValue.getTag().toString();
            boolean isSave = binding.saveYes.isChecked();
            // isLeapMonth is true exactly when the shown date text contains "闰".
            boolean isLeapMonth = date.contains("闰");
            String sex = binding.sexMan.isChecked() ? "男" : "女";
            // Unboxing relies on this tag having been set, which happens in the same listener call
            // that set the default tag validParam checked.
            boolean isSolar = (Boolean) binding.birthdayValue.getTag(R.id.isSolar);
            // The presenter receives the negation of isSolar, so picking a solar date passes false
            // in that slot.
            presenter.getBazipaipan(name, sex, dateTag, !isSolar, isSave, isLeapMonth);
        }
    }

    boolean validParam() {
        if (TextUtils.isEmpty(binding.clientValue.getText())) {
            DialogUtil.showErrorDialog(this, "姓名不能为空");
            return false;
        }
        // The null test must come first, since calling toString on a missing tag would throw; only
        // the tag is checked, so a birthday counts as given once the dialog has reported a date.
        if(binding.birthdayValue.getTag() == null || TextUtils.isEmpty(binding.birthdayValue.getTag().toString())) {
            DialogUtil.showErrorDialog(this, "生日不能为空");
            return false;
        }

        return true;
    }


    DateChooseDialog getDialog() {
        // Any earlier dialog is dismissed before a new one replaces it, so two pickers never
        // stack.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new DateChooseDialog(this);
        return dialog;
    }


    /**
     * 获取八字排盘成功
     */
    @Override
    public void onGetBzppSuccess(String result) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(this, BazipaipanResultActivity.class);
        intent.putExtra("result", result);
        // The name is read from the form at callback time, so edits made while waiting end up in
        // the extra.
        intent.putExtra("name", binding.clientValue.getText().toString());
        BazipaipanResultActivity.Builder().from(this).intent(intent).build();
    }

    /**
     * 获取八字排盘失败
     */
    @Override
    public void onGetBzppError(String message) {
        LoadingUtils.closeLoading();
        UIUtil.toast("创建八字排盘失败：" + message);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
