/*
 * Collects a client name, a solar date-time and the spinner and radio choices, then asks
 * XuankongFeixingPresenter to create a chart. initView sets the spinner defaults, the click
 * handlers and the current time; onClick routes the refresh, record, date and start buttons. The
 * datetime view holds the date twice: readable text for display, and a machine format in its tag,
 * which is what gets sent. The presenter answers through onCreateSuccess or onCreateError, and
 * both close the loading dialog that createXkfx opened.
 */
package com.zalteno.yijing.ui.xuankongfeixing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityXuankongFeixingBinding;
import com.zalteno.yijing.iview.IXuankongFeixingView;
import com.zalteno.yijing.presenter.XuankongFeixingPresenter;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.DateChooseDialog;
import com.zalteno.yijing.widgets.LunarPickerView;

/**
 * Form screen that sends the entered chart parameters to the presenter and opens the result page
 * with the returned reply.
 */
public class XuankongFeixingActivity extends BaseActivity<XuankongFeixingPresenter, ActivityXuankongFeixingBinding>
        implements IXuankongFeixingView, View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        initDayunSpinner();
        initShanxiangSpinner();
        initShuikouSpinner();
        binding.refreshBtn.setOnClickListener(this);
        binding.recordBtn.setOnClickListener(this);
        binding.startBtn.setOnClickListener(this);
        binding.datetime.setOnClickListener(this);
        setDatetime();

    }

    /**
     * Resets the date to now. The text uses the display format, while the tag holds yyyy-MM-dd
     * HH:mm, the value createXkfx reads. The refresh button calls this as well.
     */
    void setDatetime() {
        binding.datetime.setText(DateUtils.formatDate(System.currentTimeMillis(), "yyyy年MM月dd HH时mm分"));
        binding.datetime.setTag(DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
    }

    void initDayunSpinner() {
        // Preselects the item at index 7 of dayun, whereas shanxiang and shuiKou start at index 0.
        // Each spinner closes its popup when touched outside it.
        binding.dayun.selectItemByIndex(7);
        binding.dayun.setLifecycleOwner(this);

        binding.dayun.setSpinnerOutsideTouchListener(new OnSpinnerOutsideTouchListener() {
            @Override
            public void onSpinnerOutsideTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
                binding.dayun.dismiss();

            }
        });
    }

    void initShanxiangSpinner() {
        binding.shanxiang.setSpinnerOutsideTouchListener(new OnSpinnerOutsideTouchListener() {
            @Override
            public void onSpinnerOutsideTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
                binding.shanxiang.dismiss();

            }
        });
        binding.shanxiang.selectItemByIndex(0);
        binding.shanxiang.setLifecycleOwner(this);
    }

    void initShuikouSpinner() {
        binding.shuiKou.selectItemByIndex(0);
        binding.shuiKou.setLifecycleOwner(this);
        binding.shuiKou.setSpinnerOutsideTouchListener(new OnSpinnerOutsideTouchListener() {
            @Override
            public void onSpinnerOutsideTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
                binding.shuiKou.dismiss();

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    protected ActivityXuankongFeixingBinding getLayoutBind() {
        return ActivityXuankongFeixingBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {

    }

    @Override
    public XuankongFeixingPresenter initPresenter() {
        return new XuankongFeixingPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_btn:
                XuankongFeixingRecordActivity.show(this, XuankongFeixingRecordActivity.class);
                break;
            case R.id.refreshBtn:
                setDatetime();
                break;
            case R.id.datetime:
                getDialog(v);
                break;
            case R.id.start_btn:
                //立即排盘
                createXkfx();
                break;
            default:
                break;
        }
    }


    DateChooseDialog dialog;

    /**
     * Creates the dialog once and reuses it. Its listener captures the view from the first call,
     * so every later pick is written to that view; only the datetime view calls this. The type is
     * set to SOLAR again before every show, not only on creation.
     */
    DateChooseDialog getDialog(View v) {
        if (dialog == null) {
            dialog = new DateChooseDialog(this);
            dialog.setType(LunarPickerView.Type.SOLAR);
            dialog.setOnDateChooseListener((dateStr, dateValues, isSolar) -> {
                TextView tv = (TextView) v;
                tv.setText(dateStr);
                // The tag gets getFormatDate's form of the picked values, replacing the one
                // setDatetime wrote.
                tv.setTag(getFormatDate(dateValues));
            });
        }
        dialog.setType(LunarPickerView.Type.SOLAR);
        dialog.show();
        return dialog;
    }


    /**
     * When the name is empty, validParam's toast is the only effect. Otherwise it shows loading
     * and sends the field texts as they stand, taking the date from the tag rather than the
     * visible text.
     */
    void createXkfx() {
        if (validParam()) {
            LoadingUtils.showLoading(this);
            String name = binding.name.getText().toString();
            String datetime = binding.datetime.getTag().toString();
            String dayun = binding.dayun.getText().toString();
            String shanxiang = binding.shanxiang.getText().toString();
            String shuikou = binding.shuiKou.getText().toString();
            // The label of guamingYes is sent when it is checked. In every other case, including
            // neither button checked, guamingNo's label is sent.
            String yesOrNo = binding.guamingYes.isChecked() ? binding.guamingYes.getText().toString() : binding.guamingNo.getText().toString();
            presenter.createXpfx(name, datetime, dayun, shanxiang, shuikou, yesOrNo);
        }
    }

    /**
     * Only emptiness is checked, so a name made of spaces passes.
     */
    boolean validParam() {
        String name = binding.name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            UIUtil.toast("客户名称不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void onCreateSuccess(String result) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(XuankongFeixingActivity.this, XuankongFeixingResultActivity.class);
        // The reply travels in the "result" extra.
        intent.putExtra("result", result);
        XuankongFeixingResultActivity.Builder().from(XuankongFeixingActivity.this).intent(intent).build();
    }

    @Override
    public void onCreateError(String msg) {
        LoadingUtils.closeLoading();
        UIUtil.toast("创建玄空飞星失败：" + msg);
    }
}
