/*
 * Shows the shopping cart from ShopCarPresenter, with a running total of the checked rows and a
 * switch between a paying mode and an edit mode. initPresenter creates the presenter, initData
 * wraps its data list in a ShopCarAdapter, and initView loads the list, wires swipe-to-delete and
 * the check listeners, and fills the title count. Because initView uses the adapter, initData has
 * to run first. The total lives as a two-decimal string in totalMoney's tag, which setTotal and
 * checkAllTotal read and rewrite, while rightBtn's tag, "m" or "d", records the current mode.
 */
package com.zalteno.yijing.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.adapter.ShopCarAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityShopCarBinding;
import com.zalteno.yijing.iview.IShopCarView;
import com.zalteno.yijing.model.data.ShopCarData;
import com.zalteno.yijing.presenter.ShopCarPresenter;
import com.zalteno.yijing.utils.Arith;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.Locale;

public class ShopCarActivity extends BaseActivity<ShopCarPresenter, ActivityShopCarBinding> implements IShopCarView, View.OnClickListener {
    ShopCarAdapter adapter;
    TextView rightBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void centerActionBarTitle() {
        XLog.i("SHOP CAR centerActionBarTitle");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setElevation(0);
        getSupportActionBar().setCustomView(R.layout.white_action_bar_layout);
        titleTv = getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
        // The presenter does not exist yet; initView puts the cart's size in once it is loaded.
        titleTv.setText(getString(R.string.title_activity_shop_car_with_size,0));
        backBtn = getSupportActionBar().getCustomView().findViewById(R.id.back_btn);
        rightBtn = getSupportActionBar().getCustomView().findViewById(R.id.rightBtn);
        // Tag "m" means cart mode; onClick reads it to choose the next mode.
        rightBtn.setText("管理");
        rightBtn.setTag("m");
        rightBtn.setOnClickListener(this);
        // All three buttons report to onClick, which acts only on rightBtn's id.
        binding.payBtn.setOnClickListener(this);
        binding.delBtn.setOnClickListener(this);
        binding.favBtn.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        showBackButton();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });
        // Each row gets one red 删除 item in its right-hand swipe menu, 260 wide and as tall as the
        // row.
        binding.recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> rightMenu.addMenuItem(
                new SwipeMenuItem(this).setBackgroundColor(Color.parseColor("#FF3D39")).setText("删除")
                        .setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(260)));
        // The cart is kept locally, so a swiped-away row leaves the list itself. Check marks are
        // kept by position, so they start over.
        binding.recyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            presenter.getDataList().remove(position);
            titleTv.setText(getString(R.string.title_activity_shop_car_with_size,presenter.getDataList().size()));
            // Unchecking check-all and every row, then recomputing with false, brings the total
            // back to 0.00 after the removal.
            binding.checkAllBtn.setChecked(false);
            adapter.checkAll(false);
            checkAllTotal(false);
        });
        binding.recyclerView.setAdapter(adapter);
        // Loads the cart into the presenter's list, then redraws the adapter and shows the loaded
        // count in the title.
        presenter.getShopCarList();
        adapter.notifyDataSetChanged();
        titleTv.setText(getString(R.string.title_activity_shop_car_with_size,presenter.getDataList().size()));
        // Each time a row is checked or unchecked it reports its money, which setTotal adds to or
        // subtracts from the current total.
        adapter.registerOnCheckListener(new ShopCarAdapter.OnMoneyChangeListener() {
            @Override
            public void onMoneyChanged(double money, boolean isChecked) {
                setTotal(money,isChecked);
            }
        });
        // Draws the starting total. setTotal parses totalMoney's tag, so the tag must already hold
        // a number here; with "0.00" the label reads 总计: ￥0.00.
        setTotal(0,false);
        // checkAllTotal runs after checkAll and resets the tag before summing, so the shown total
        // is the full sum or 0.00, whatever the rows reported while checkAll ran.
        binding.checkAllBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            adapter.checkAll(isChecked);
            checkAllTotal(isChecked);
        });
    }

    /**
     * Rebuilds the total from zero. When checked it sums every price in the presenter's list with
     * Arith.add; for example, 12.5 and 7.5 give 20.0 and the label shows ￥20.00. When unchecked it
     * adds nothing and the label shows ￥0.00.
     */
    void checkAllTotal(boolean isChecked){
        binding.totalMoney.setTag("0.00");
        double totalMoney = 0;
        if (isChecked){
            for (ShopCarData carData:presenter.getDataList()){
                totalMoney = Arith.add(totalMoney,carData.getPrice());
            }
            XLog.i("TOTAL:"+totalMoney);
        }
        setTotal(totalMoney,isChecked);
    }

    /**
     * Adds money to the tag total when isChecked and subtracts it otherwise, storing the result
     * rounded to two decimals with a decimal point in any locale. For example, with tag "10.00",
     * setTotal(2.5, true) gives "12.50" and setTotal(2.5, false) gives "7.50".
     */
    void setTotal(double money,boolean isChecked){
        if (isChecked){
            XLog.i("isChecked");
            double now = Double.valueOf(binding.totalMoney.getTag().toString());
            now = now+money;
            String total = String.format(Locale.US,"%.2f",now);
            binding.totalMoney.setTag(total);
            // Index 4 is the ￥ sign after "总计: ", so the first span shrinks only that sign to 80%
            // and the second colours it and the amount red.
            SpannableString measureStr = new SpannableString("总计: ￥"+total);
            measureStr.setSpan(new RelativeSizeSpan(0.8f),4,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            measureStr.setSpan(new ForegroundColorSpan(Color.RED), 4, measureStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.totalMoney.setText(measureStr);
        }else{
            XLog.i("NOT isChecked");
            double now = Double.valueOf(binding.totalMoney.getTag().toString());
            now = now-money;
            String total = String.format(Locale.US,"%.2f",now);
            binding.totalMoney.setTag(total);
            SpannableString measureStr = new SpannableString("总计: ￥"+total);
            measureStr.setSpan(new RelativeSizeSpan(0.8f),4,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            measureStr.setSpan(new ForegroundColorSpan(Color.RED), 4, measureStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.totalMoney.setText(measureStr);
        }
    }

    @Override
    protected ActivityShopCarBinding getLayoutBind() {
        return ActivityShopCarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public ShopCarPresenter initPresenter() {
        // Gives initData and initView the presenter that holds the cart list.
        return new ShopCarPresenter();
    }

    @Override
    protected void initData() {
        // The adapter is built over the presenter's data list, so initPresenter must already have
        // run, and initView relies on this adapter existing.
        adapter = new ShopCarAdapter(this,presenter.getDataList());
    }

    @Override
    public void onClick(View v) {
        // rightBtn switches modes by its tag: "m" opens edit mode, and anything else returns to
        // cart mode.
        if (v.getId() == R.id.rightBtn){
            if (TextUtils.equals("m",rightBtn.getTag().toString())){
              showEditView();
            }else{
             showCarView();
            }
        }
    }

    /**
     * 显示编辑界面
     */
    void showEditView() {
        // Tag "d" makes the next rightBtn tap call showCarView. Paying and the total hide while
        // the favourite and delete buttons show.
        rightBtn.setTag("d");
        rightBtn.setText("完成");
        binding.payBtn.setVisibility(View.GONE);
        binding.totalMoney.setVisibility(View.GONE);
        binding.favBtn.setVisibility(View.VISIBLE);
        binding.delBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 购物车
     */
    void showCarView() {
        // Restores the state set up in centerActionBarTitle, so the next tap opens edit mode
        // again.
        rightBtn.setTag("m");
        rightBtn.setText("管理");
        binding.payBtn.setVisibility(View.VISIBLE);
        binding.totalMoney.setVisibility(View.VISIBLE);
        binding.favBtn.setVisibility(View.GONE);
        binding.delBtn.setVisibility(View.GONE);
    }

}
