/*
 * Lists each Yinpan Qimen record as a row with its content under the event label and its date
 * under the date label.
 */
package com.zalteno.yijing.adapter;

import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.YinpanQimenRecord;

import java.util.List;

public class YinpanQimenRecordAdapter extends QuickAdapter<YinpanQimenRecord> {
    public YinpanQimenRecordAdapter(List<YinpanQimenRecord> datas) {
        super(datas);
    }


    @Override
    public void convert(VH holder, YinpanQimenRecord item, int position) {

        holder.setText(R.id.jgnj_item_name,R.string.item_event_label,item.getContent());
        holder.setText(R.id.jgnj_item_date,R.string.item_date_label,item.getDate());

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_yinpanqimen_record_layout;
    }
}
