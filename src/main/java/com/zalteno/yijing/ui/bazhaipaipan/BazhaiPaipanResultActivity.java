/*
 * Shows one Bazhai Paipan result from the JSON string passed as the "result" extra. initData
 * parses it and keeps its "data" object. initView copies five text fields into the header views,
 * then hands each of nine "gongs" entries to setGongs, which routes it by its "shu" number to the
 * matching palace view.
 */
package com.zalteno.yijing.ui.bazhaipaipan;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityBazhaiPaipanResultBinding;
import com.zalteno.yijing.utils.StringUtils;
import com.zalteno.yijing.widgets.BazhaiView;

/**
 * 八宅排盘结果
 */
public class BazhaiPaipanResultActivity extends BaseActivity<BasePresenter, ActivityBazhaiPaipanResultBinding> {

    private JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        if(data != null && !data.isEmpty()) {
            binding.tvName.setText(data.getString("name"));
            binding.tvInfo.setText(data.getString("zhaiZhuXinXi"));
            binding.tvDirect.setText(data.getString("zhuZhaiChaoXiang"));
            binding.tvMinggua.setText(data.getString("mingGua"));
            binding.tvZhaigua.setText(data.getString("zhaiGua"));

            JSONArray gongs = data.getJSONArray("gongs");
            // Exactly the first nine entries are read, so "gongs" must hold at least nine; their
            // order does not matter because each is placed by its "shu".
            for(int i = 0; i < 9; i++) {
                JSONObject gong = gongs.getJSONObject(i);
                int shu = gong.getIntValue("shu");
                setGongs(shu, gong);
            }
        }
    }

    void setGongs(int shu, JSONObject data) {
        // Palace 5 takes only its "zhong" string, run through StringUtils.insert with "\n" and 1,
        // and sets it on bazhaiView5 directly rather than passing the whole object through
        // setData.
        if(shu == 5) {
            String text = data.getString("zhong");
            text = StringUtils.insert(text, "\n" ,1);
            binding.bazhaiView5.setText(text);
        } else {
            // the other palaces are looked up by their view id "bazhaiView<shu>"
            BazhaiView bazhaiView = findViewById(getResources().getIdentifier("bazhaiView" + shu, "id", getPackageName()));
            bazhaiView.setData(data);
        }
    }

    @Override
    protected ActivityBazhaiPaipanResultBinding getLayoutBind() {
        return ActivityBazhaiPaipanResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // If the parsed string has no "data" object, data stays null and initView skips filling
        // the views.
        data = JSON.parseObject(getIntent().getStringExtra("result")).getJSONObject("data");
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
