/*
 * Shows a result passed as a JSON string in the "result" extra. initData parses the string, and
 * initView reads its "data" object to fill the views. The "gongs" array goes to NajiaView, "baZi"
 * goes to the baizi view, and the remaining fields are formatted into yuanXianShen. initView
 * dereferences data, so it needs initData to have run first.
 */
package com.zalteno.yijing.ui.jiugongnajia;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseAppCompatActivity;
import com.zalteno.yijing.databinding.ActivityJiugongnajiaResultBinding;
import com.zalteno.yijing.widgets.NajiaView;

public class JiugongnajiaResultActivity extends BaseAppCompatActivity<ActivityJiugongnajiaResultBinding>{
    private String name;
    private NajiaView najiaView;
    private JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        showBackButton();
        najiaView = binding.najia;
        // Each field is read from the nested "data" object, not from the top level.
        JSONObject dData = data.getJSONObject("data");
        najiaView.setData(dData.getJSONArray("gongs"));
        binding.baizi.setData(dData.getJSONObject("baZi"));
        String yangLiDate =dData.getString("xianShenDate") ;
        String nongLiDate =dData.getString("zao") ;
        String xianShen = dData.getString("xianShen") ;
        String yuanShen = dData.getString("yuanShen") ;
        String maXing =dData.getString("maXing") ;
        String kongWang = dData.getString("kongWang") ;
        // Combines xianShenDate and zao into one string through the qipan_date resource format.
        String lunarDate =getResources().getString(R.string.qipan_date, yangLiDate,nongLiDate);
        String comment =dData.getString("comment") ;
        // The argument order must match the parameter order of this view's setText.
        binding.yuanXianShen.setText( comment,lunarDate,    maXing,kongWang,yuanShen, xianShen);
    }

    @Override
    protected ActivityJiugongnajiaResultBinding getLayoutBind() {
        return  ActivityJiugongnajiaResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The name is null when the screen is opened from the record list, which does not pass it.
        // Here it is only logged.
        name = getIntent().getStringExtra("name");
        XLog.i(name);
        String result = getIntent().getStringExtra("result");
        XLog.i(result);
       data =  JSON.parseObject(result);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
