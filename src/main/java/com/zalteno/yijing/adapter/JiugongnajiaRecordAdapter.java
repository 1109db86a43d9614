/*
 * Shows each Jiugong Najia record as a row with its name, sex and date, each put into its own
 * labelled string resource.
 */
package com.zalteno.yijing.adapter;

import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.JiugongnajiaRecord;

import java.util.List;

public class JiugongnajiaRecordAdapter extends QuickAdapter<JiugongnajiaRecord> {
    public JiugongnajiaRecordAdapter(List<JiugongnajiaRecord> datas) {
        super(datas);
    }


    @Override
    public void convert(VH holder, JiugongnajiaRecord item, int position) {

        holder.setText(R.id.jgnj_item_name,R.string.item_name_label,item.getName());
        holder.setText(R.id.jgnj_item_sex, R.string.item_sex_label, item.getSex());
        // The date line uses the same item_date_label resource as the other record lists.
        holder.setText(R.id.jgnj_item_date,R.string.item_date_label,item.getDate());

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_jiugongnajia_record_layout;
    }
}
