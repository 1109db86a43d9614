/*
 * Acts both as a list adapter and as the content of a PowerSpinner for a list of strings. Each row
 * shows its string with the text from the fourth character on drawn larger. Tapping a row stores
 * its position as the current index and reports that position and its string to the spinner's
 * item-selected listener. That listener comes in through setOnSpinnerItemSelectedListener, so it
 * has to be set before any row is tapped.
 */
package com.zalteno.yijing.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerInterface;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zalteno.yijing.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.List;

public class LiuYaoChooseAdapter extends QuickAdapter<String> implements PowerSpinnerInterface<String>, OnItemClickListener {
    PowerSpinnerView spinnerView;
    OnSpinnerItemSelectedListener spinnerItemSelectedListener;
    private int index;
    public LiuYaoChooseAdapter(PowerSpinnerView spinnerView, List<String> list) {
        super(list);
        this.spinnerView = spinnerView;
    }

    @Override
    public void convert(VH holder, String item, int position) {
        SpannableString spanStr = new SpannableString(item);
        // The span starts at index 3, so each string needs at least three characters. For a
        // five-character string, the fourth and fifth characters are drawn at 1.2 times the size.
        spanStr.setSpan(new RelativeSizeSpan(1.2f), 3, spanStr.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.yao_item,spanStr);
        // Each row's view carries its own string as a tag.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is updated before the listener runs, so getIndex already returns the
                // tapped position inside the callback.
                setIndex(position);
                // The tapped position is passed as both the old and the new index, with null for
                // the old item and the row's string as the new one.
                spinnerItemSelectedListener.onItemSelected(position,null,position,getItem(position));
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_liuyao_choose_layout;
    }

    @Override
    public void setItems(List<? extends String> list) {

    }

    @Override
    public void notifyItemSelected(int position) {

    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public void setIndex(int current) {
        this.index = current;
    }

    @Override
    public OnSpinnerItemSelectedListener<String> getOnSpinnerItemSelectedListener() {
        return spinnerItemSelectedListener;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener<String> onSpinnerItemSelectedListener) {
        this.spinnerItemSelectedListener = onSpinnerItemSelectedListener;
    }

    @Override
    public PowerSpinnerView getSpinnerView() {
        return spinnerView;
    }

}
