/*
 * A clickable row that shows a year and a two-character label built from the tianGan and diZhi
 * fields of a JSON object, and hands that object back as text when tapped. setData stores the JSON
 * text in the view's tag and onClick reads it from there, so setData and setViewClickListener must
 * both run before the first tap.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.databinding.LiunianViewLayoutBinding;
import com.zalteno.yijing.listener.LiunianViewClickListener;

public class LiunianView extends LinearLayoutCompat implements View.OnClickListener {

    LiunianViewLayoutBinding binding ;

    private LiunianViewClickListener listener;

    public LiunianView(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    public LiunianView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public LiunianView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs){
        this.setClickable(true);
        binding = LiunianViewLayoutBinding.inflate(LayoutInflater.from(context),this,true);
        setOnClickListener(this);
    }

    public void setData(JSONObject data){
        binding.liunianYear.setText(data.getString("year"));
        // Takes the first character of each field, so tianGan "AB" and diZhi "CD" give "AC"; a
        // missing field or an empty string makes this throw.
        String ganZhi = data.getString("tianGan").substring(0,1)+data.getString("diZhi").substring(0,1);
        binding.liunianTianganDizhi.setText(ganZhi);
        setTag(data.toJSONString());
    }

    @Override
    public void onClick(View v) {
        // v is this view, so the tag written by setData is what the listener receives.
        listener.onLiuNianClick(v,v.getTag().toString());
    }

    public void setViewClickListener(LiunianViewClickListener listener){
        this.listener = listener;
    }
}
