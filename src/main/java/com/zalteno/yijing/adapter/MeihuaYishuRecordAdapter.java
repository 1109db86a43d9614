/*
 * Renders each Meihua Yishu record as a row with its name under the event label and its date under
 * the date label, in a row layout of its own.
 */
package com.zalteno.yijing.adapter;

import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.MeihuaYishuRecordData;

import java.util.List;

public class MeihuaYishuRecordAdapter extends QuickAdapter<MeihuaYishuRecordData> {
    public MeihuaYishuRecordAdapter(List<MeihuaYishuRecordData> datas) {
        super(datas);
    }


    @Override
    public void convert(VH holder, MeihuaYishuRecordData item, int position) {

        holder.setText(R.id.jgnj_item_name,R.string.item_event_label,item.getName());
        holder.setText(R.id.jgnj_item_date,R.string.item_date_label,item.getDate());

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_meihuayishu_record_layout;
    }
}
