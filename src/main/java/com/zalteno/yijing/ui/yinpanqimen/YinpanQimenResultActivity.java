/*
 * Draws a Yin-pan Qimen chart: initData parses the "result" intent extra and keeps its "data"
 * object, and initView fills the four pillars, date, solar term, ju and the duty values from it,
 * then passes the whole "gongs" array to the QimenView. initView reads data and content, so
 * initData must run first.
 */
package com.zalteno.yijing.ui.yinpanqimen;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityYinpanQimenResultBinding;
import com.zalteno.yijing.utils.UIUtil;
import com.zalteno.yijing.widgets.QimenView;

public class YinpanQimenResultActivity extends BaseActivity<BasePresenter, ActivityYinpanQimenResultBinding> {
    private JSONObject data;
    private QimenView qimenView;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();

        qimenView = binding.najia;
        // Each pillar is split after its first character to stack it on two lines, so a
        // two-character pillar shows one character over the other; every pillar string must be
        // non-null with at least one character, since the builder or insert at 1 throws otherwise.
        binding.nianzhu.setText(new StringBuilder(data.getString("nianZhu")).insert(1, "\n"));
        binding.yuezhu.setText(new StringBuilder(data.getString("yueZhu")).insert(1, "\n"));
        binding.rizhu.setText(new StringBuilder(data.getString("riZhu")).insert(1, "\n"));
        binding.shizhu.setText(new StringBuilder(data.getString("shiZhu")).insert(1, "\n"));
        binding.content.setText(content);
        binding.calendar.setText(data.getString("date"));
        binding.jieqi.setText(data.getString("jieQi"));
        binding.ju.setText(data.getString("ju"));
        binding.zhifuVal.setText(data.getString("zhiFu"));
        binding.zhishiVal.setText(data.getString("zhiShi"));
        binding.xunshouVal.setText(data.getString("xunShou"));
        binding.maxingVal.setText(data.getString("maXing"));
        binding.kongwangVal.setText(data.getString("kongWang"));
        // Unlike the flying-star screen, palaces are not routed one by one here; the whole array
        // goes to a single view.
        qimenView.setData(data.getJSONArray("gongs"));
        binding.najiaColor.setText(UIUtil.fromHtml(getString(R.string.najia_color_introduce)));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ActivityYinpanQimenResultBinding getLayoutBind() {
        return ActivityYinpanQimenResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("content");
        data = JSON.parseObject(getIntent().getStringExtra("result")).getJSONObject("data");
    }
}
