/*
 * Shows one 大运 as a clickable cell: a stem+branch line and its start year, taken from the JSON
 * object passed to setData. The JSON text is stored as the view's tag and handed to the
 * DayunViewClickListener on each tap.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.databinding.DayunViewLayoutBinding;
import com.zalteno.yijing.listener.DayunViewClickListener;

/**
 * 大运单元格，tag 为大运的 json 字符串，点击时回传给监听器
 */
public class DayunView extends LinearLayoutCompat implements View.OnClickListener {
    /**
     * The binding is inflated once in initView.
     */
    DayunViewLayoutBinding binding;
    DayunViewClickListener listener;

    public DayunView(Context context) {
        super(context);
        initView(context, null);
    }

    public DayunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DayunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        binding = DayunViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // The view is its own click listener, so onClick is the only tap path.
        setClickable(true);
        setOnClickListener(this);

    }

    /**
     * Only the first character of tianGan and of diZhi is shown, so any text after it is dropped.
     */
    public void setData(JSONObject obj) {

        String tianGan = obj.getString("tianGan");
        String diZhi = obj.getString("diZhi");
        String dyYear = obj.getString("startYear");

        binding.dyTdTv.setText(tianGan.substring(0, 1) + diZhi.substring(0, 1));
        binding.dyYearTv.setText(dyYear);

        // The tag holds JSON text, so the listener can parse it back into an object.
        setTag(obj.toJSONString());

    }

    public void setOnViewClickListener(DayunViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A tap with no listener set does nothing.
        if(listener!=null){
            listener.onClick(view,view.getTag().toString());
        }
    }
}
