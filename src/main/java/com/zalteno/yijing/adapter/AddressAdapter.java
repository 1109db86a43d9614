/*
 * Binds each address record into a list row that shows the name with the phone number, and the
 * full address, and opens the address editor when the row's edit control is tapped. convert stores
 * the record as the edit view's tag, and onClick reads it back, so that tag is the only link
 * between the tapped view and its record.
 */
package com.zalteno.yijing.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.AddressData;
import com.zalteno.yijing.ui.shop.CreateUpdateAddressActivity;
import com.zalteno.yijing.utils.UIUtil;

import java.util.HashMap;
import java.util.List;

public class AddressAdapter extends QuickAdapter<AddressData> implements View.OnClickListener {

    private Activity activity;
    public AddressAdapter(List<AddressData> datas) {
        super(datas);
    }

    /**
     * Only this constructor sets activity, which onClick uses as the launch context for the
     * editor.
     */
    public AddressAdapter(Activity activity, List<AddressData> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public void convert(VH holder, AddressData item, int position) {
        // One string resource takes two arguments: the name, and the phone number after it passes
        // through UIUtil.getSecurityMobile.
        holder.setText(R.id.tv_address_name,R.string.title_activity_item_name_mobile,item.getName(), UIUtil.getSecurityMobile(item.getTel()));
        // Address and detail are joined directly, with no separator between them.
        holder.setText(R.id.tv_address,item.getAddress() + item.getDetail());

        holder.itemView.findViewById(R.id.item_address_edit).setTag(item);
        holder.itemView.findViewById(R.id.item_address_edit).setOnClickListener(this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_address_layout;
    }

    @Override
    public void onClick(View view) {
        HashMap<String,Object> params = new HashMap<>(1);
        Intent intent = new Intent(activity,CreateUpdateAddressActivity.class);
        // The tag set in convert is cast back to AddressData and sent under the "data" extra, and
        // the editor is started through its builder from this activity.
        intent.putExtra("data",(AddressData)view.getTag());
        CreateUpdateAddressActivity.Builder().from(activity).intent(intent).build();
    }
}
