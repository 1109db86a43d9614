/*
 * Shows a stored flying-star chart: initData parses the "result" intent extra as JSON and keeps
 * its "data" object, and initView copies that object's text fields into the header views and hands
 * each element of its "gongs" array to one of nine palace views. initView reads the data field, so
 * initData must have run before it.
 */
package com.zalteno.yijing.ui.xuankongfeixing;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityXuankongFeixingResultBinding;

public class XuankongFeixingResultActivity extends BaseActivity<BasePresenter, ActivityXuankongFeixingResultBinding> {
    private JSONObject data;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        binding.nameTv.setText(data.getString("name"));
        binding.dayunTv.setText(data.getString("daYun"));
        binding.shuikouTv.setText(data.getString("shuiKou"));
        binding.shanXiangTv.setText(data.getString("shanXiang"));
        binding.dateTv.setText(data.getString("date"));
        binding.guaMingTv.setText(data.getString("guaMing"));

        // Each palace is routed by its integer "shu" rather than by its array position, so the
        // array may come in any order; for example an element with shu 5 goes to xkfx5 even if it
        // is first. A missing shu reads as 0 and, like any value outside 1 to 9, falls to default
        // and is dropped; a repeated shu sends a second object to the same view.
        JSONArray jsonArray = data.getJSONArray("gongs");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            switch (object.getIntValue("shu")) {
                case 1:
                    binding.xkfx1.setData(object);
                    break;
                case 2:
                    binding.xkfx2.setData(object);
                    break;
                case 3:
                    binding.xkfx3.setData(object);
                    break;
                case 4:
                    binding.xkfx4.setData(object);
                    break;
                case 5:
                    binding.xkfx5.setData(object);
                    break;
                case 6:
                    binding.xkfx6.setData(object);
                    break;
                case 7:
                    binding.xkfx7.setData(object);
                    break;
                case 8:
                    binding.xkfx8.setData(object);
                    break;
                case 9:
                    binding.xkfx9.setData(object);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ActivityXuankongFeixingResultBinding getLayoutBind() {
        return ActivityXuankongFeixingResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("content");
        // Only the "data" member of the parsed reply is kept, though the extra holds the whole raw
        // reply string.
        data = JSON.parseObject(getIntent().getStringExtra("result")).getJSONObject("data");
    }
}
