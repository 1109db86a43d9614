/*
 * Collects a question and a solar date and time, asks the presenter for a Yin-pan Qimen chart, and
 * opens the result screen with the reply. The datetime view carries two forms of the moment:
 * readable text for display, and a "yyyy-MM-dd HH:mm" tag, which is what createYpqm actually
 * sends. createYpqm shows a loading indicator that both presenter callbacks close, and the success
 * callback forwards the raw reply under "result" together with the question under "content".
 */
package com.zalteno.yijing.ui.yinpanqimen;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityYinpanQimenBinding;
import com.zalteno.yijing.iview.IYinpanQimenView;
import com.zalteno.yijing.presenter.YinpanQimenPresenter;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.DateChooseDialog;
import com.zalteno.yijing.widgets.LunarPickerView;

public class YinpanQimenActivity extends BaseActivity<YinpanQimenPresenter, ActivityYinpanQimenBinding> implements View.OnClickListener, IYinpanQimenView {
    DateChooseDialog dialog;

    @Override
    protected void initView() {
        showBackButton();
        binding.startBtn.setOnClickListener(this);
        binding.datetime.setOnClickListener(this);
        binding.recordBtn.setOnClickListener(this);
        binding.refreshBtn.setOnClickListener(this);
        setDatetime();
    }

    /**
     * Defaults the chosen moment to now; the tag, not the displayed text, is the submitted value,
     * so both must be set together.
     */
    void setDatetime() {
        binding.datetime.setText(DateUtils.formatDate(System.currentTimeMillis(), "yyyy年MM月dd HH时mm分"));
        binding.datetime.setTag(DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ActivityYinpanQimenBinding getLayoutBind() {
        return ActivityYinpanQimenBinding.inflate(getLayoutInflater());
    }

    @Override
    public YinpanQimenPresenter initPresenter() {
        return new YinpanQimenPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_btn:
                createYpqm();
                break;
            case R.id.datetime:
                getDialog();
                // The listener is replaced on every tap so it captures the tapped view; a chosen
                // date updates both the visible text and the submitted tag.
                this.dialog.setOnDateChooseListener((text, values, isSolar) -> {
                    TextView textView = (TextView) view;
                    textView.setText(text);
                    textView.setTag(getFormatDate(values));
                });
                this.dialog.setType(LunarPickerView.Type.SOLAR);
                this.dialog.show();
                break;
            case R.id.refreshBtn:
                setDatetime();
                break;
            case R.id.record_btn:
                YinpanQimenRecordActivity.show(this, YinpanQimenRecordActivity.class);
                break;
        }
    }


    /**
     * Does nothing when validation fails, so no loading indicator is shown without a callback to
     * close it; the saveYes checked state goes through as isSave.
     */
    void createYpqm() {
        if (validParam()) {
            LoadingUtils.showLoading(this);
            String content = binding.contenet.getText().toString();
            String datetime = binding.datetime.getTag().toString();
            boolean isSave = binding.saveYes.isChecked();
            presenter.getYinpanQimen(content, datetime, isSave);
        }
    }

    /**
     * Only the question is checked; the date needs no check because initView already gives it a
     * tag through setDatetime.
     */
    boolean validParam() {
        if (TextUtils.isEmpty(binding.contenet.getText())) {
            DialogUtil.showErrorDialog(this, "事项不能为空");
            return false;
        }
        return true;
    }

    /**
     * Creates the dialog once and reuses it on later taps; onClick still resets its type to solar
     * before each show.
     */
    DateChooseDialog getDialog() {
        if (dialog == null) {
            dialog = new DateChooseDialog(this);
            dialog.setType(LunarPickerView.Type.SOLAR);
        }
        return dialog;
    }

    @Override
    public void onGetYpqmSuccess(String data) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(this, YinpanQimenResultActivity.class);
        intent.putExtra("result", data);
        intent.putExtra("content", binding.contenet.getText().toString());
        YinpanQimenResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onGetYpqmError(String error) {
        LoadingUtils.closeLoading();
        UIUtil.toast("创建阴盘奇门失败：" + error);
    }
}
