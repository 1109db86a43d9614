/*
 * Builds a six-line divination chart in one of two modes picked on the liuyaoType spinner: index 0
 * lets the user choose each line on its own spinner, and index 1 fills the lines one at a time by
 * animated three-coin tosses. Both modes store each line's result as the index held by that line's
 * spinner adapter, so getInput encodes the same data either way. The coin animation is a
 * self-reposting runnable on the shared Session.mHandler; it is started and stopped by taps on
 * tongbaoLayout and removed again in onDestroy. createLiuyao validates the form, sends name, date
 * tag, mode and encoded lines to the presenter, and the presenter answers through onCreateSuccess
 * or onCreateError.
 */
package com.zalteno.yijing.ui.liuyao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;
import com.zalteno.yijing.R;
import com.zalteno.yijing.Session;
import com.zalteno.yijing.adapter.LiuYaoChooseAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityLiuYaoBinding;
import com.zalteno.yijing.iview.ILiuYaoView;
import com.zalteno.yijing.presenter.LiuYaoPresenter;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.DateChooseDialog;
import com.zalteno.yijing.widgets.LunarPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 六爻排盘，分为手动输入和摇卦两种方式
 *
 */
public class LiuYaoActivity extends BaseActivity<LiuYaoPresenter, ActivityLiuYaoBinding> implements ILiuYaoView, View.OnClickListener, OnSpinnerOutsideTouchListener {
    /**
     * Created on the first getDialog call and reused for every later date pick.
     */
    DateChooseDialog dialog;
    /**
     * Filled from R.array.liuyao_yao in initView; an entry's position is the line kind that
     * getYangYin encodes, so position 0 is the default line after any reset.
     */
    List<String> list = new ArrayList<>(4); // 存储liuyao_yao资源里的爻数据
    /**
     * Mode index last applied by the liuyaoType listener, so re-selecting the current mode does
     * not wipe lines already entered or tossed.
     */
    int lastSelected = 0; // 上一次选择的排盘方式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        // The list must be filled before the adapters are built and before resetZhidingYao runs at
        // the end, because both use its entries and list.get(0) would fail on an empty list.
        showBackButton();
        binding.startBtn.setOnClickListener(this);
        binding.recordBtn.setOnClickListener(this);
        binding.datetime.setOnClickListener(this);
        binding.refreshBtn.setOnClickListener(this);
        setDatetime();
        binding.liuyaoType.setLifecycleOwner(this);
        binding.liuyaoType.setArrowAnimate(true);
        binding.liuyaoType.selectItemByIndex(0);
        binding.liuyaoType.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
                // Switching to coin mode only clears the coin images and result rows; the spinner
                // indices keep their old values until each toss overwrites them, which is why
                // checkParam demands six tosses in that mode.
                if (newIndex == lastSelected) return;
                if(newIndex == 1) {
                    resetOnlineYao();
                    binding.zhidingLayout.setVisibility(View.GONE);
                    binding.yaoguaLayout.setVisibility(View.VISIBLE);
                }else {
                    // Leaving coin mode puts every line back on index 0 and its text on the first
                    // list entry.
                    resetZhidingYao();
                    binding.zhidingLayout.setVisibility(View.VISIBLE);
                    binding.yaoguaLayout.setVisibility(View.GONE);
                    // 重置所有爻
                    binding.chuyao.getSpinnerAdapter().setIndex(0);
                    binding.eryao.getSpinnerAdapter().setIndex(0);
                    binding.sanyao.getSpinnerAdapter().setIndex(0);
                    binding.siyao.getSpinnerAdapter().setIndex(0);
                    binding.wuyao.getSpinnerAdapter().setIndex(0);
                    binding.shangyao.getSpinnerAdapter().setIndex(0);
                }
                lastSelected = newIndex;
            }
        });
        // One shared outside-touch handler is registered on all seven spinners, so a touch outside
        // any of them closes them all.
        binding.liuyaoType.setSpinnerOutsideTouchListener(this);
        binding.shangyao.setSpinnerOutsideTouchListener(this);
        binding.shangyao.setLifecycleOwner(this);
        binding.wuyao.setSpinnerOutsideTouchListener(this);
        binding.wuyao.setLifecycleOwner(this);
        binding.siyao.setSpinnerOutsideTouchListener(this);
        binding.siyao.setLifecycleOwner(this);
        binding.sanyao.setSpinnerOutsideTouchListener(this);
        binding.sanyao.setLifecycleOwner(this);
        binding.eryao.setSpinnerOutsideTouchListener(this);
        binding.eryao.setLifecycleOwner(this);
        binding.chuyao.setSpinnerOutsideTouchListener(this);
        binding.chuyao.setLifecycleOwner(this);

        list.addAll(Arrays.asList(getResources().getStringArray(R.array.liuyao_yao)));

        binding.shangyao.setSpinnerAdapter(new LiuYaoChooseAdapter(binding.shangyao, list));
        // Each per-line listener only copies the chosen item into the spinner's text and closes
        // it; the adapter's own index, not this text, is what getInput later encodes.
        binding.shangyao.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                XLog.i(newItem);
                binding.shangyao.setText(newItem);
                binding.shangyao.dismiss();
            }
        });
        binding.wuyao.setSpinnerAdapter(new LiuYaoChooseAdapter(binding.wuyao, list));
        binding.wuyao.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                XLog.i(newItem);
                binding.wuyao.setText(newItem);
                binding.wuyao.dismiss();
            }
        });

        binding.siyao.setSpinnerAdapter(new LiuYaoChooseAdapter(binding.siyao, list));
        binding.siyao.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                XLog.i(newItem);
                binding.siyao.setText(newItem);
                binding.siyao.dismiss();
            }
        });

        binding.sanyao.setSpinnerAdapter(new LiuYaoChooseAdapter(binding.sanyao, list));
        binding.sanyao.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                XLog.i(newItem);
                binding.sanyao.setText(newItem);
                binding.sanyao.dismiss();
            }
        });

        binding.eryao.setSpinnerAdapter(new LiuYaoChooseAdapter(binding.eryao, list));
        binding.eryao.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                XLog.i(newItem);
                binding.eryao.setText(newItem);
                binding.eryao.dismiss();
            }
        });

        binding.chuyao.setSpinnerAdapter(new LiuYaoChooseAdapter(binding.chuyao, list));
        binding.chuyao.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                XLog.i(newItem);
                binding.chuyao.setText(newItem);
                binding.chuyao.dismiss();
            }
        });

        binding.tongbaoLayout.setOnClickListener(this);
        resetZhidingYao();

    }

    /**
     * Reads the clock twice: the readable form goes to the text, and the tag keeps "yyyy-MM-dd
     * HH:mm", which createLiuyao sends to the presenter.
     */
    void setDatetime() {
        binding.datetime.setText(DateUtils.formatDate(System.currentTimeMillis(), "yyyy年MM月dd HH时mm分"));
        binding.datetime.setTag(DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected ActivityLiuYaoBinding getLayoutBind() {
        return ActivityLiuYaoBinding.inflate(getLayoutInflater());
    }

    @Override
    public LiuYaoPresenter initPresenter() {
        return new LiuYaoPresenter();
    }

    /**
     * Restores manual mode's default: all six lines at index 0 with the first list entry as text,
     * which getYangYin encodes as "1" for every line.
     */
    void resetZhidingYao() {
        binding.chuyao.getSpinnerAdapter().setIndex(0);
        binding.chuyao.setText(list.get(0));
        binding.eryao.getSpinnerAdapter().setIndex(0);
        binding.eryao.setText(list.get(0));
        binding.sanyao.getSpinnerAdapter().setIndex(0);
        binding.sanyao.setText(list.get(0));
        binding.siyao.getSpinnerAdapter().setIndex(0);
        binding.siyao.setText(list.get(0));
        binding.wuyao.getSpinnerAdapter().setIndex(0);
        binding.wuyao.setText(list.get(0));
        binding.shangyao.getSpinnerAdapter().setIndex(0);
        binding.shangyao.setText(list.get(0));
    }

    /**
     * Shows every coin as qianlong_zheng and hides and empties the six result rows; getYaoCount
     * counts visible rows, so this hiding is what lets a new round of tosses start again from the
     * first line.
     */
    void resetOnlineYao() {
        binding.tongbao1.setImageResource(R.drawable.qianlong_zheng);
        binding.tongbao2.setImageResource(R.drawable.qianlong_zheng);
        binding.tongbao3.setImageResource(R.drawable.qianlong_zheng);
        binding.yaoChuyao.setText("");
        binding.yaoEryao.setText("");
        binding.yaoSanyao.setText("");
        binding.yaoSiyao.setText("");
        binding.yaoWuyao.setText("");
        binding.yaoShangyao.setText("");
        binding.yaoChuyao.setVisibility(View.GONE);
        binding.yaoEryao.setVisibility(View.GONE);
        binding.yaoSanyao.setVisibility(View.GONE);
        binding.yaoSiyao.setVisibility(View.GONE);
        binding.yaoWuyao.setVisibility(View.GONE);
        binding.yaoShangyao.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.datetime:
                getDialog(v);
                break;
            case R.id.record_btn:
                LiuYaoRecordActivity.show(this, LiuYaoRecordActivity.class);
                break;
            case R.id.refreshBtn:
                setDatetime();
                break;
            case R.id.start_btn:
                createLiuyao();
                break;
            case R.id.tongbao_layout:
                // 记录现在已摇爻的数量,达到6就不能再摇
                int count = getYaoCount();
                if(count == 6){
                    UIUtil.toast("六爻已经生成完成");
                    return;
                }
                // 开始摇爻
                if(TextUtils.equals("0", binding.tongbaoLayout.getTag().toString())) {
                    binding.tongbaoLayout.setTag("1");
                    generateYao();
                }else { // 停止摇爻
                    binding.tongbaoLayout.setTag("0");
                    // Each coin tag is the 0 or 1 the runnable last drew, 1 meaning the
                    // qianlong_fan face is showing, so sum is the number of fan faces.
                    int tong1 = Integer.valueOf(binding.tongbao1.getTag().toString());
                    int tong2 = Integer.valueOf(binding.tongbao2.getTag().toString());
                    int tong3 = Integer.valueOf(binding.tongbao3.getTag().toString());
                    int sum = tong1 + tong2 + tong3;
                    int yao = 0;
                    // Maps the fan count to a list position: 0 fans gives 3, 1 gives 0, 2 gives 1,
                    // 3 gives 2. For example fan, zheng, fan gives sum 2, index 1, shown as
                    // list.get(1) and encoded by getYangYin as "0".
                    switch(sum) {
                        case 0: yao = 3;break;
                        case 1: yao = 0;break;
                        case 2: yao = 1;break;
                        case 3: yao = 2;break;
                    }
                    String yaoText = list.get(yao);
                    XLog.i(sum);
                    // The number of rows already shown picks the line to fill, from the first line
                    // (count 0) up to the top line (count 5); its adapter index is set so getInput
                    // sees the tossed value.
                    switch(count) {
                        case 0: binding.chuyao.getSpinnerAdapter().setIndex(yao); binding.yaoChuyao.setText("初爻：" + yaoText); binding.yaoChuyao.setVisibility(View.VISIBLE);break;
                        case 1: binding.eryao.getSpinnerAdapter().setIndex(yao);binding.yaoEryao.setText("二爻：" + yaoText); binding.yaoEryao.setVisibility(View.VISIBLE); break;
                        case 2: binding.sanyao.getSpinnerAdapter().setIndex(yao); binding.yaoSanyao.setText("三爻：" + yaoText); binding.yaoSanyao.setVisibility(View.VISIBLE);break;
                        case 3: binding.siyao.getSpinnerAdapter().setIndex(yao); binding.yaoSiyao.setText("四爻：" + yaoText); binding.yaoSiyao.setVisibility(View.VISIBLE);break;
                        case 4: binding.wuyao.getSpinnerAdapter().setIndex(yao); binding.yaoWuyao.setText("五爻：" + yaoText); binding.yaoWuyao.setVisibility(View.VISIBLE);break;
                        case 5: binding.shangyao.getSpinnerAdapter().setIndex(yao); binding.yaoShangyao.setText("上爻：" + yaoText); binding.yaoShangyao.setVisibility(View.VISIBLE);break;
                    }
                    XLog.i(binding.yaoLayout);
                    // Stopping the repost leaves the last drawn faces on screen, and these match
                    // the tags just read.
                    Session.mHandler.removeCallbacks(runnable);
                }
                break;
        }
    }

    /**
     * 获取已生成的爻数量
     */
    int getYaoCount() {
        // Any visible child of yaoLayout counts as one line, so the count tracks how many tosses
        // have been recorded since the last resetOnlineYao.
        int count = 0;
        int childCount = binding.yaoLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.yaoLayout.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * 摇爻
     */
    void generateYao() {
        // Posts with no delay, so the first random faces appear at once; the runnable then keeps
        // rescheduling itself.
        Session.mHandler.post(runnable);
    }

    /**
     * A new Random is made on each call; the result is 1 or 0 with equal chance.
     */
    int random() {
        Random random = new Random();
        return random.nextBoolean() ? 1 : 0;
    }

    /**
     * Each run redraws all three coins and stores each drawn value in that coin's tag, which the
     * stop branch of onClick reads back.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int tong1 = random();
            int res1 = tong1 == 1 ? R.drawable.qianlong_fan : R.drawable.qianlong_zheng;
            binding.tongbao1.setImageResource(res1);
            binding.tongbao1.setTag(tong1);
            int tong2 = random();
            int res2 = tong2 == 1 ? R.drawable.qianlong_fan : R.drawable.qianlong_zheng;
            binding.tongbao2.setImageResource(res2);
            binding.tongbao2.setTag(tong2);
            int tong3 = random();
            int res3 = tong3 == 1 ? R.drawable.qianlong_fan : R.drawable.qianlong_zheng;
            binding.tongbao3.setImageResource(res3);
            binding.tongbao3.setTag(tong3);
            // The runnable posts itself again every 50 ms, which animates the coins until
            // removeCallbacks is called, at the latest in onDestroy.
            Session.mHandler.postDelayed(this, 50);
        }
    };

    @Override
    protected void onDestroy() {
        // Session.mHandler is static and outlives this activity, so the pending runnable is
        // removed before super.onDestroy to stop it touching this binding afterwards.
        Session.mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    DateChooseDialog getDialog (final View view) {
        // The listener is attached only once, so it keeps updating the view given on the first
        // call; only the datetime view calls this method.
        if (dialog == null) {
            dialog = new DateChooseDialog(this);
            dialog.setType(LunarPickerView.Type.SOLAR);
            dialog.setOnDateChooseListener((text, values,isSolar) -> {
                ((TextView) view).setText(text);
                // The picker replaces the tag that setDatetime wrote, so createLiuyao sends the
                // chosen date instead of the current time.
                view.setTag(getFormatDate(values));
            });

        }
        // Solar mode is set again before every show, so each opening starts in solar mode.
        dialog.setType(LunarPickerView.Type.SOLAR);
        dialog.show();
        return dialog;
    }

    void createLiuyao() {
        // Loading is shown only after validation passes; onCreateSuccess and onCreateError both
        // close it.
        if(!checkParam()) return;
        LoadingUtils.showLoading(this);
        String name = binding.name.getText().toString();
        String datetime = binding.datetime.getTag().toString();
        // Manual mode (spinner index 0) is sent as type "2" and coin mode (index 1) as type "1".
        String type = (binding.liuyaoType.getSelectedIndex() == 0 ? 2 :1) + "";
        String input = getInput();
        presenter.createLiuyao(name, datetime, type, input);
    }

    String getInput() {
        // Reads the adapter indices rather than the spinner texts, because coin mode writes only
        // the indices.
        int chuyao = binding.chuyao.getSpinnerAdapter().getIndex();
        int eryao = binding.eryao.getSpinnerAdapter().getIndex();
        int sanyao = binding.sanyao.getSpinnerAdapter().getIndex();
        int siyao = binding.siyao.getSpinnerAdapter().getIndex();
        int wuyao = binding.wuyao.getSpinnerAdapter().getIndex();
        int shangyao = binding.shangyao.getSpinnerAdapter().getIndex();
        XLog.i(chuyao);
        XLog.i(eryao);
        XLog.i(sanyao);
        XLog.i(siyao);
        XLog.i(wuyao);
        XLog.i(shangyao);
        String yangyin6 = getYangYin(shangyao);
        String yangyin5 = getYangYin(wuyao);
        String yangyin4 = getYangYin(siyao);
        String yangyin3 = getYangYin(sanyao);
        String yangyin2 = getYangYin(eryao);
        String yangyin1 = getYangYin(chuyao);
        // Lines go from the top line down: x is the top line and zz the first. With every line at
        // index 0 the result is "x=1;y=1;z=1;xx=1;yy=1;zz=1".
        return "x=" + yangyin6 + ";y=" + yangyin5 + ";z=" + yangyin4 + ";xx=" + yangyin3 + ";yy=" + yangyin2 + ";zz=" + yangyin1;
    }

    /**
     * Indices 0 and 1 give the one-digit codes "1" and "0", indices 2 and 3 the two-digit codes
     * "11" and "00"; any other index gives an empty string.
     */
    String getYangYin(int yao) {
        String res = "";
        switch (yao) {
            case 0: res = "1";break;
            case 1: res = "0";break;
            case 2: res = "11";break;
            case 3: res = "00";break;
        }
        return res;
    }

    @Override
    public void onSpinnerOutsideTouch(View view, MotionEvent motionEvent) {
        // Closes every spinner, whichever one reported the touch, since this handler is shared by
        // all seven.
        binding.liuyaoType.dismiss();
        binding.shangyao.dismiss();
        binding.wuyao.dismiss();
        binding.siyao.dismiss();
        binding.sanyao.dismiss();
        binding.eryao.dismiss();
        binding.chuyao.dismiss();
    }

    @Override
    public void onCreateSuccess(String content) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(this, LiuYaoResultActivity.class);
        intent.putExtra("result", content);
        // The server content is passed as the "result" extra, and LiuYaoResultActivity's builder
        // starts the screen from this activity.
        LiuYaoResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onCreateError(String errorMsg) {
        LoadingUtils.closeLoading();
        UIUtil.toast("创建六爻排盘失败：" + errorMsg);
    }

    boolean checkParam() {
        // Checks run in order and stop at the first failure, showing one error dialog: the subject
        // name first, then six tosses in coin mode, then each line's text from the first line to
        // the top line.
        if (TextUtils.isEmpty(binding.name.getText())) {
            DialogUtil.showErrorDialog(this, "请输入事项");
            return false;
        }
        if (binding.liuyaoType.getSelectedIndex() == 1 && getYaoCount() < 6) {
            DialogUtil.showErrorDialog(this, "请摇卦之后排盘");
            return false;
        }
        if (TextUtils.isEmpty(binding.chuyao.getText())) {
            DialogUtil.showErrorDialog(this, "请输入初爻");
            return false;
        }
        if (TextUtils.isEmpty(binding.eryao.getText())) {
            DialogUtil.showErrorDialog(this, "请输入二爻");
            return false;
        }
        if (TextUtils.isEmpty(binding.sanyao.getText())) {
            DialogUtil.showErrorDialog(this, "请输入三爻");
            return false;
        }
        if (TextUtils.isEmpty(binding.siyao.getText())) {
            DialogUtil.showErrorDialog(this, "请输入四爻");
            return false;
        }
        if (TextUtils.isEmpty(binding.wuyao.getText())) {
            DialogUtil.showErrorDialog(this, "请输入五爻");
            return false;
        }
        if (TextUtils.isEmpty(binding.shangyao.getText())) {
            DialogUtil.showErrorDialog(this, "请输入上爻");
            return false;
        }
        return true;
    }

}
