/*
 * Shows each Bazhai record as a list row with an event line and a date line, each filled into a
 * labelled string resource. Rows use the same layout as the Yinpan Qimen record list.
 */
package com.zalteno.yijing.adapter;

import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.BazhaiPaipanRecord;

import java.util.List;

public class BazhaiPaipanRecordAdapter extends QuickAdapter<BazhaiPaipanRecord> {
    public BazhaiPaipanRecordAdapter(List<BazhaiPaipanRecord> datas) {
        super(datas);
    }


    @Override
    public void convert(VH holder, BazhaiPaipanRecord item, int position) {

        holder.setText(R.id.jgnj_item_name,R.string.item_event_label,item.getName());
        holder.setText(R.id.jgnj_item_date,R.string.item_date_label,item.getDate());

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_yinpanqimen_record_layout;
    }
}
