/*
 * Form for adding a shipping address or editing the AddressData passed in the "data" extra, which
 * initData reads and initView copies into the fields. The region lives only as the label text,
 * filled from the city picker and split on spaces when the form is saved. Saving sends one
 * CreateUpdateAddressRequest to the presenter, whose reply arrives in onUpdateAddressSuccess or
 * onUpdateAddressError; both close the loading dialog and show a toast, and the screen stays open.
 */
package com.zalteno.yijing.ui.shop;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityCreateUpdateAddressBinding;
import com.zalteno.yijing.iview.ICreateUpdateAddressView;
import com.zalteno.yijing.model.data.AddressData;
import com.zalteno.yijing.model.request.CreateUpdateAddressRequest;
import com.zalteno.yijing.presenter.CreateUpdateAddressPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;

import top.defaults.dialog.BaseDialogFragment;
import top.defaults.dialog.CityPickerDialog;
import top.defaults.listener.ActionListener;
import top.defaults.view.Division;

public class CreateUpdateAddressActivity extends BaseActivity<CreateUpdateAddressPresenter, ActivityCreateUpdateAddressBinding>
        implements ICreateUpdateAddressView {
    /**
     * Null means adding a new address; otherwise its fields fill the form and its id goes into the
     * request.
     */
    AddressData data;
    /**
     * Built on the first tap on the region label and reused on later taps.
     */
    CityPickerDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        if (data != null) {
            binding.name.setText(data.getName());
            binding.tvTel.setText(data.getTel());
            binding.tvCity.setText(data.getAddress());
            // Black marks a filled region; gray is for the empty label showing its hint.
            binding.tvCity.setTextColor(ActivityCompat.getColor(this, R.color.font_black));
            binding.tvDetail.setText(data.getDetail());
        } else {
            binding.tvCity.setTextColor(ActivityCompat.getColor(this, R.color.font_gray));
        }
        binding.saveBtn.setOnClickListener(v -> {
            // Loading is shown before validation, so every early return below must close it again.
            LoadingUtils.showLoading(this);
            CreateUpdateAddressRequest request = new CreateUpdateAddressRequest();
            request.setName(binding.name.getText().toString());
            request.setTel(binding.tvTel.getText().toString());
            request.setDetail(binding.tvDetail.getText().toString());
            // A label "A B C" splits into province A, city B and district C; an empty label splits
            // into one empty part and is rejected, and parts beyond the third are ignored.
            String[] city = binding.tvCity.getText().toString().split(" ");
            // With no region picked yet the label is empty and only shows its hint.
            if (city.length < 3) {
                LoadingUtils.closeLoading();
                UIUtil.toast("请选择省 市 区");
                return;
            }
            request.setProvince(city[0]);
            request.setCity(city[1]);
            request.setDistrict(city[2]);
            // Only an edited address gets an id; a new one leaves it unset.
            if (data != null) {
                request.setId(data.getId());
            }
            presenter.createUpdateAddressDetail(request);
        });
        binding.tvCity.setOnClickListener(v -> {
            showDialog();
        });
    }

    void showDialog() {
        if (dialog == null) {
            dialog = CityPickerDialog.newInstance(0, new ActionListener() {
                @Override
                public void onCancelClick(BaseDialogFragment baseDialogFragment) {
                    XLog.i("onCancelClick");
                }

                @Override
                public void onDoneClick(BaseDialogFragment baseDialogFragment) {
                    Division city = dialog.getSelectCity();
                    // The save handler splits this text on spaces and needs at least three parts
                    // from it.
                    binding.tvCity.setText(Division.Helper.getCanonicalName(city));
                }
            });
            dialog.setTitle("选择城市");
        }

        // Shown under the tag "CityDialog" in this activity's fragment manager.
        dialog.show(getSupportFragmentManager(), "CityDialog");
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ActivityCreateUpdateAddressBinding getLayoutBind() {
        return ActivityCreateUpdateAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public CreateUpdateAddressPresenter initPresenter() {
        return new CreateUpdateAddressPresenter();
    }

    @Override
    protected void initData() {
        // Must run before initView, which checks data to choose between filling the form and
        // leaving it empty.
        data = (AddressData) getIntent().getSerializableExtra("data");
    }

    @Override
    public void onUpdateAddressSuccess(boolean isNew, String msg) {
        LoadingUtils.closeLoading();
        // The isNew flag from the presenter picks between the add and the update wording.
        if (isNew) {
            UIUtil.toast("新增收货地址成功");
        } else {
            UIUtil.toast("更新收货地址成功");
        }
    }

    @Override
    public void onUpdateAddressError(boolean isNew, String msg) {
        LoadingUtils.closeLoading();
        if (isNew) {
            UIUtil.toast("新增收货地址失败：" + msg);
        } else {
            UIUtil.toast("更新收货地址失败：" + msg);
        }
    }
}
