/*
 * Shows each Xuankong Feixing record as a row with a name line and a date line, each filled into a
 * labelled string resource, in its own row layout.
 */
package com.zalteno.yijing.adapter;

import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.XuankongFeixingRecord;

import java.util.List;

public class XuankongFeixingRecordAdapter extends QuickAdapter<XuankongFeixingRecord> {
    public XuankongFeixingRecordAdapter(List<XuankongFeixingRecord> datas) {
        super(datas);
    }


    @Override
    public void convert(VH holder, XuankongFeixingRecord item, int position) {

        holder.setText(R.id.xkfx_item_name,R.string.title_activity_item_name,item.getName());
        holder.setText(R.id.xkfx_item_date,R.string.item_date_label,item.getDate());

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_xuankongfeixing_record_layout;
    }
}
