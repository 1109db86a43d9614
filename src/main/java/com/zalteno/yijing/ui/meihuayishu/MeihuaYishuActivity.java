/*
 * Collects a subject, a date-time, a mode from the radio group and a type from the spinner, checks
 * them, and passes them to the presenter, which answers through onCreateSuccess or onCreateError.
 * Spinner index 0 shows the time panel and index 1 shows the number panel. The spinner listener
 * and the radio listener both rewrite the hint texts, so the visible panel stays in step with the
 * checked mode. The date field holds two forms: its text is for display, and its tag, in
 * yyyy-MM-dd HH:mm, is the value that is sent. On success the raw response string is handed to the
 * result screen.
 */
package com.zalteno.yijing.ui.meihuayishu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityMeihuaYishuBinding;
import com.zalteno.yijing.iview.IMeihuaYishuView;
import com.zalteno.yijing.presenter.MeihuaYishuPresenter;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.DateChooseDialog;
import com.zalteno.yijing.widgets.LunarPickerView;

public class MeihuaYishuActivity extends BaseActivity<MeihuaYishuPresenter, ActivityMeihuaYishuBinding>
        implements View.OnClickListener, IMeihuaYishuView {

    /**
     * Created on the first tap on the date field and reused for every later tap.
     */
    DateChooseDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        showBackButton();

        //绑定点击事件
        binding.startBtn.setOnClickListener(this);
        binding.recordBtn.setOnClickListener(this);
        binding.datetime.setOnClickListener(this);
        binding.refreshBtn.setOnClickListener(this);

        setDatetime();

        //排盘方式
        binding.mhMoshi.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.gufa) {
                if (binding.mhType.getSelectedIndex() == 0) {
                    binding.timeHuashu.setText(R.string.gufa_time);
                } else {
                    binding.numHuashu.setText(R.string.gufa_num);
                    binding.mhNum.setHint(R.string.gufa_num_hint);
                }
            } else {
                if (binding.mhType.getSelectedIndex() == 0) {
                    binding.timeHuashu.setText(R.string.xiandai_time);
                } else {
                    binding.numHuashu.setText(R.string.xiandai_num);
                    binding.mhNum.setHint(R.string.xiandai_num_hint);
                }
            }
        });

        //排盘类型
        binding.mhType.setLifecycleOwner(this);
        binding.mhType.setArrowAnimate(true);
        // Index 0 is the time panel, so the screen opens on time casting.
        binding.mhType.selectItemByIndex(0);
        binding.mhType.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
                if (newIndex == 1) {//起卦类型：数字起卦
                    binding.timeLayout.setVisibility(View.GONE);
                    binding.numLayout.setVisibility(View.VISIBLE);

                    //刷新文本提示和输入框限制
                    if (binding.gufa.isChecked()) {
                        binding.mhNum.setHint(R.string.gufa_num_hint);
                        // The width in ems follows the digit count that validParams requires: 2
                        // for gufa and 3 for the other mode.
                        binding.mhNum.setMaxEms(2);
                        binding.numHuashu.setText(R.string.gufa_num);
                    } else {
                        binding.mhNum.setMaxEms(3);
                        binding.numHuashu.setText(R.string.xiandai_num);
                        binding.mhNum.setHint(R.string.xiandai_num_hint);
                    }

                } else {
                    binding.timeLayout.setVisibility(View.VISIBLE);
                    binding.numLayout.setVisibility(View.GONE);

                    //刷新文本提示
                    if (binding.gufa.isChecked()) {
                        binding.timeHuashu.setText(R.string.gufa_time);
                    } else {
                        binding.timeHuashu.setText(R.string.xiandai_time);
                    }
                }
            }
        });
        // Tapping outside the open dropdown closes it.
        binding.mhType.setSpinnerOutsideTouchListener(new OnSpinnerOutsideTouchListener() {
            public void onSpinnerOutsideTouch(View view, MotionEvent event) {
                binding.mhType.dismiss();
            }
        });
    }

    /**
     * The text and the tag come from two separate currentTimeMillis calls. Only the tag is sent by
     * createMeihua, and the refresh button calls this to reset both to the current time.
     */
    void setDatetime() {
        binding.datetime.setText(DateUtils.formatDate(System.currentTimeMillis(), "yyyy年MM月dd HH时mm分"));
        binding.datetime.setTag(DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected ActivityMeihuaYishuBinding getLayoutBind() {
        return ActivityMeihuaYishuBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    public MeihuaYishuPresenter initPresenter() {
        return new MeihuaYishuPresenter();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_btn:
                createMeihua();
                break;
            case R.id.record_btn:
                MeihuaYishuRecordActivity.show(this, MeihuaYishuRecordActivity.class);
                break;
            case R.id.datetime:
                getDialog(v);
                break;
            case R.id.refreshBtn:
                setDatetime();
                break;
            default:
                break;
        }
    }

    /**
     * Steps run in order: validate, show loading, read the fields, call the presenter. Loading is
     * closed only in onCreateSuccess or onCreateError.
     */
    void createMeihua() {
        if (validParams()) {
            LoadingUtils.showLoading(this);
            String name = binding.name.getText().toString();
            String datetime = binding.datetime.getTag().toString();
            // The mode is the tag of the checked radio button, so one button must be checked and
            // every button must carry a tag.
            String moshi = findViewById(binding.mhMoshi.getCheckedRadioButtonId()).getTag().toString();
            // The type is sent as "1" when the spinner text equals "时间起卦" and as "2" for any other
            // text.
            String type = TextUtils.equals("时间起卦", binding.mhType.getText().toString()) ? "1" : "2";
            // The number field is sent for both types, but validParams checks it only for number
            // casting.
            String num = binding.mhNum.getText().toString();
            presenter.createMeihuaYishu(name, datetime, moshi, type, num);
        }
    }

    /**
     * The subject is always required. The number is required only for number casting, with 2
     * digits for gufa and 3 otherwise.
     */
    boolean validParams() {
        if (TextUtils.isEmpty(binding.name.getText().toString())) {
            DialogUtil.showErrorDialog(this, "请输入事宜");
            return false;
        }

        // Example: with number casting, gufa checked and input "123", the length 3 is not 2, so
        // the 2-digit error is shown. With time casting this check is skipped.
        if (binding.mhType.getSelectedIndex() == 1 && binding.mhNum.getText().length() != (binding.gufa.isChecked() ? 2 : 3)) {
            if (binding.gufa.isChecked()) {
                DialogUtil.showErrorDialog(this, "请输入2位数字");
            } else {
                DialogUtil.showErrorDialog(this, "请输入3位数字");
            }
            return false;
        }

        return true;
    }

    /**
     * The listener is attached only once, so it always writes into the view passed on the first
     * call. Later calls only reset the solar type and show the dialog.
     */
    DateChooseDialog getDialog(View v) {
        if (dialog == null) {
            dialog = new DateChooseDialog(this);
            dialog.setType(LunarPickerView.Type.SOLAR);
            dialog.setOnDateChooseListener((date, parts, isSolar) -> {
                TextView tv = (TextView) v;
                tv.setText(date);
                // This tag replaces the one set by setDatetime, and createMeihua reads it.
                tv.setTag(getFormatDate(parts));
            });
        }
        dialog.setType(LunarPickerView.Type.SOLAR);
        dialog.show();
        return dialog;
    }

    @Override
    public void onCreateSuccess(String data) {
        LoadingUtils.closeLoading();

        // The raw response string goes under "result", which MeihuaYishuResultActivity.initData
        // parses.
        Intent intent = new Intent(this, MeihuaYishuResultActivity.class);
        intent.putExtra("result", data);

        MeihuaYishuResultActivity.Builder().from(this)
                .intent(intent)
                .build();
    }

    @Override
    public void onCreateError(String message) {
        LoadingUtils.closeLoading();
        UIUtil.toast("创建梅花易数失败：" + message);
    }
}
