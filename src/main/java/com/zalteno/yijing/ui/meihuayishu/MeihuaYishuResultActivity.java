/*
 * Displays a reading passed in as a JSON string. initData parses the "result" extra and keeps its
 * "data" object, and initView fills the text fields and the five gua views from that object.
 * initData must run before initView, because initView reads the field without a null check. No
 * presenter is used. After the gua views are filled, the ti and yong labels are moved to vertical
 * offsets read from the first gua view.
 */
package com.zalteno.yijing.ui.meihuayishu;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityMeihuaYishuResultBinding;
import com.zalteno.yijing.utils.UIUtil;

public class MeihuaYishuResultActivity extends BaseActivity<BasePresenter, ActivityMeihuaYishuResultBinding> {

    /**
     * The response's "data" object, set once in initData.
     */
    private JSONObject data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        showBackButton();

        binding.name.setText(data.getString("name"));
        binding.model.setText(data.getString("mode"));
        binding.type.setText(data.getString("type"));
        binding.calendar.setText(data.getString("date"));

        String nianZhu = data.getString("nianZhu");
        // Only the first two characters of each pillar string are shown, and a string shorter than
        // two characters throws. Year and hour use mh_heizhu, while month and day use mh_hongzhu.
        binding.ganzhiNian.setText(UIUtil.fromHtml(getString(R.string.mh_heizhu, nianZhu.substring(0, 2), "年")));

        String yueZhu = data.getString("yueZhu");
        binding.ganzhiYue.setText(UIUtil.fromHtml(getString(R.string.mh_hongzhu, yueZhu.substring(0, 2), "月")));

        String riZhu = data.getString("riZhu");
        binding.ganzhiRi.setText(UIUtil.fromHtml(getString(R.string.mh_hongzhu, riZhu.substring(0, 2), "日")));

        String shiZhu = data.getString("shiZhu");
        binding.ganzhiShi.setText(UIUtil.fromHtml(getString(R.string.mh_heizhu, shiZhu.substring(0, 2), "时")));

        binding.kongwangNian.setText(data.getString("nianZhuKongWang"));
        binding.kongwangYue.setText(data.getString("yueZhuKongWang"));
        binding.kongwangRi.setText(data.getString("riZhuKongWang"));
        binding.kongwangShi.setText(data.getString("shiZhuKongWang"));

        binding.jieqi.setText(data.getString("jieQi"));

        //校准主卦体用标签位置
        JSONArray guaArray = data.getJSONArray("guas");
        // "guas" must hold at least five objects. Entry 0 is the main gua, and it also supplies
        // the label data below.
        JSONObject zhuguaJson = guaArray.getJSONObject(0);
        binding.xiaogua1.setData(zhuguaJson);
        binding.xiaogua2.setData(guaArray.getJSONObject(1));
        binding.xiaogua3.setData(guaArray.getJSONObject(2));
        binding.xiaogua4.setData(guaArray.getJSONObject(3));
        binding.xiaogua5.setData(guaArray.getJSONObject(4));
        JSONArray xiaoGuaArray = zhuguaJson.getJSONArray("xiaoGuas");
        // Only entries with order 1 or 2 move a label, and other orders are ignored. If neither is
        // present, both labels keep their layout position and text.
        for (int i = 0; i < xiaoGuaArray.size(); i++) {
            JSONObject xiaoguaJson = xiaoGuaArray.getJSONObject(i);
            int order = xiaoguaJson.getIntValue("order");
            if (order == 1) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The offset is read from xiaogua1 after it has been given the main gua, so the
                // label lines up with a row of that view.
                lp.topMargin = binding.xiaogua1.getTiY();
                binding.labelTi.setLayoutParams(lp);
                // The label shows only the first character of guaName.
                binding.labelTi.setText(xiaoguaJson.getString("guaName").substring(0, 1));
            } else if (order == 2) {
                binding.labelYong.setText(xiaoguaJson.getString("guaName").substring(0, 1));

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = binding.xiaogua1.getYongY();
                binding.labelYong.setLayoutParams(lp);
            }
        }
    }

    @Override
    protected ActivityMeihuaYishuResultBinding getLayoutBind() {
        return ActivityMeihuaYishuResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {
        String result = getIntent().getStringExtra("result");
        XLog.i(result);
        JSONObject json = JSON.parseObject(result);
        data = json.getJSONObject("data");
    }

    @Override
    public BasePresenter initPresenter() {
        // There is no presenter, because all content comes from the intent.
        return null;
    }
}
