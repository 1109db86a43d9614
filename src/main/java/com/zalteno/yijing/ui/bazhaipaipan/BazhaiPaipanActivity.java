/*
 * Form that collects an owner name, a sex, a house facing from a resource list and a lunar birth
 * year, then sends them to BazhaiPaipanPresenter. createBazhai validates the fields with
 * checkParam, shows a loading indicator and passes the values to the presenter. The presenter
 * answers through onGetBzhppSuccess or onGetBzhppError, and both close the loading indicator. The
 * two picker dialogs are built on first use and kept in fields, so later taps reuse the same
 * instances.
 */
package com.zalteno.yijing.ui.bazhaipaipan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityBazhaiPaipanBinding;
import com.zalteno.yijing.iview.IBazhaiPaipanView;
import com.zalteno.yijing.presenter.BazhaiPaipanPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.datepicker.LunarDate;

import java.util.ArrayList;
import java.util.List;

import top.defaults.data.Item;
import top.defaults.dialog.BaseDialogFragment;
import top.defaults.dialog.SimplePickerDialog;
import top.defaults.listener.ActionListener;

public class BazhaiPaipanActivity extends BaseActivity<BazhaiPaipanPresenter, ActivityBazhaiPaipanBinding> implements IBazhaiPaipanView,
        View.OnClickListener {
    /**
     * Created lazily by showHouseDirectDialog and showYearDialog; each stays null until its first
     * tap.
     */
    SimplePickerDialog dialog;
    SimplePickerDialog yearDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        showBackButton();
        binding.houseDirect.setOnClickListener(this);
        binding.tvYear.setOnClickListener(this);
        binding.startBtn.setOnClickListener(this);
        binding.recordBtn.setOnClickListener(this);
    }

    @Override
    protected ActivityBazhaiPaipanBinding getLayoutBind() {
        return ActivityBazhaiPaipanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    public BazhaiPaipanPresenter initPresenter() {
        return new BazhaiPaipanPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.house_direct:
                showHouseDirectDialog();
                break;
            case R.id.start_btn:
                createBazhai();
                break;
            case R.id.tvYear:
                showYearDialog();
                break;
            case R.id.record_btn:
                BazhaiPaipanRecordActivity.show(this, BazhaiPaipanRecordActivity.class);
                break;

        }

    }

    void createBazhai(){
        if(checkParam()) {
            LoadingUtils.showLoading(this);
            String name= binding.name.getText().toString();
            // Sex is "男" when the man button is checked and "女" otherwise, so an unchecked pair
            // counts as the latter.
            String sex = binding.man.isChecked() ? "男" : "女";
            String houseDirect = binding.houseDirect.getText().toString();
            // Parsing expects the picker's "<year> 年" form, so "Y 年" becomes Y. checkParam only
            // rejects empty text, so any other text here throws NumberFormatException.
            int year = Integer.valueOf(binding.tvYear.getText().toString().replace(" 年", ""));
            presenter.getBazhaiPaipan(name, sex, houseDirect, year);
        }
    }

    boolean checkParam(){
        // Fields are checked in form order, and only the first empty one is reported by toast.
        if(TextUtils.isEmpty(binding.name.getText())) {
            UIUtil.toast("请输入宅主名称");
            return false;
        }
        if(TextUtils.isEmpty(binding.houseDirect.getText())) {
            UIUtil.toast("请输入住宅朝向");
            return false;
        }
        if(TextUtils.isEmpty(binding.tvYear.getText())) {
            UIUtil.toast("请输入出生年份");
            return false;
        }
        return true;
    }

    void showHouseDirectDialog(){
        if(dialog == null) {
            dialog = SimplePickerDialog.newInstance(0, new ActionListener<BaseDialogFragment>() {
                @Override
                public void onCancelClick(BaseDialogFragment dialog) {
                    XLog.i("onCancelClick");
                }

                @Override
                public void onDoneClick(BaseDialogFragment dialog) {
                    // The chosen facing is read from the picker field and shown in the font_black
                    // colour.
                    String item = BazhaiPaipanActivity.this.dialog.getSelectedItem().getText();
                    XLog.i("house direct choose:" + item);
                    binding.houseDirect.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_black));
                    binding.houseDirect.setText(item);

                }
            });

            // The options come from the bazhai_house_direct array, in resource order.
            String[] directions = getResources().getStringArray(R.array.bazhai_house_direct);
            List<Item> list = new ArrayList<>();
            for (String s : directions) {
                Item item = new Item(s);
                list.add(item);
            }
            dialog.setDataAndListener(list, null);
            dialog.setTitle("选择住宅朝向");
        }
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    void showYearDialog(){
        if(yearDialog == null) {
            List<Item> list = new ArrayList<>();
            int current = LunarDate.now().getYear();
            // Builds 101 entries, oldest first, from the current lunar year minus 100 up to the
            // current year; with current year Y, index 0 is Y-100 and index 100 is Y.
            for(int i=100; i>=0; i--){
                XLog.i((current - i) + " 年");
                Item item = new Item((current - i) + " 年");
                list.add(item);
            }

            yearDialog = SimplePickerDialog.newInstance(0, new ActionListener<BaseDialogFragment>() {
                @Override
                public void onCancelClick(BaseDialogFragment dialog) {
                    XLog.i("onCancelClick");
                }

                @Override
                public void onDoneClick(BaseDialogFragment dialog) {
                    String item = BazhaiPaipanActivity.this.yearDialog.getSelectedItem().getText();
                    XLog.i("year dialog choose:" + item);
                    binding.tvYear.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_black));
                    binding.tvYear.setText(item);

                }
            });
            yearDialog.setDataAndListener(list, null);
            yearDialog.setTitle("选择年份(农历年)");
            // Index 50 preselects Y-50 in the list built above.
            yearDialog.setSelectItem(50);

        }
        yearDialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onGetBzhppSuccess(String result) {
        LoadingUtils.closeLoading();
        // The raw result string travels to BazhaiPaipanResultActivity as the "result" extra
        // through its builder.
        Intent intent = new Intent(this, BazhaiPaipanResultActivity.class);
        intent.putExtra("result", result);
        BazhaiPaipanResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onGetBzhppError(String error) {
        LoadingUtils.closeLoading();
        // The error text from the presenter is appended to the failure toast after the loading
        // indicator is closed.
        UIUtil.toast("创建八宅排盘失败："+error);
    }
}
