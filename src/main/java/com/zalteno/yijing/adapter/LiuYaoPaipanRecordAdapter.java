/*
 * Shows each Liu Yao record as a list row with an event line and a date line, using the same row
 * layout as the Yinpan Qimen records.
 */
package com.zalteno.yijing.adapter;

import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.LiuYaoRecord;

import java.util.List;

public class LiuYaoPaipanRecordAdapter extends QuickAdapter<LiuYaoRecord> {
    public LiuYaoPaipanRecordAdapter(List<LiuYaoRecord> datas) {
        super(datas);
    }


    @Override
    public void convert(VH holder, LiuYaoRecord item, int position) {

        holder.setText(R.id.jgnj_item_name,R.string.item_event_label,item.getName());
        holder.setText(R.id.jgnj_item_date,R.string.item_date_label,item.getDate());

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_yinpanqimen_record_layout;
    }
}
