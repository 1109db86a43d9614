/*
 * Displays one Bazi Paipan result: initData parses the "result" extra and keeps its "data" object,
 * and initView passes that object to the baizi view.
 */
package com.zalteno.yijing.ui.bazipaipan;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityBazipaipanResultBinding;
import com.zalteno.yijing.presenter.BazipaipanResultPresenter;

/**
 * 八字排盘结果
 */
public class BazipaipanResultActivity extends BaseActivity<BazipaipanResultPresenter, ActivityBazipaipanResultBinding> {

    private JSONObject data;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        binding.baizi.setData(data);
    }

    @Override
    protected ActivityBazipaipanResultBinding getLayoutBind() {
        return ActivityBazipaipanResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public BazipaipanResultPresenter initPresenter() {
        return new BazipaipanResultPresenter();
    }

    @Override
    protected void initData() {
        // The name extra is present only when launched from BazipaipanActivity; the record list
        // path does not add it, so this can be null.
        name = getIntent().getStringExtra("name");
        String result = getIntent().getStringExtra("result");
        XLog.i(result);
        // The whole result string is logged before parsing; data is null if the string has no
        // "data" key.
        data = JSON.parseObject(result).getJSONObject("data");
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
