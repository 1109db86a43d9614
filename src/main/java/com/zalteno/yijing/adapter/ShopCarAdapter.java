/*
 * Lists shopping-cart entries with title, type, price and a rounded image, plus a checkbox image
 * per row whose state lives in checkMap, keyed by row position. Tapping a box flips that position
 * and tells the registered OnMoneyChangeListener the item's price and whether it was added, so a
 * caller can keep a running total. checkAll sets or clears every position and redraws the list
 * without calling the listener, so callers recompute totals themselves after it.
 * registerOnCheckListener must run before any box is tapped.
 */
package com.zalteno.yijing.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.ShopCarData;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.CornerTransform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarAdapter extends QuickAdapter<ShopCarData> implements View.OnClickListener {
    /**
     * 用于储存多选框的状态
     */
    HashMap<Integer, Boolean> checkMap = new HashMap<>();
    private boolean checkAll;
    RequestOptions options;

    /**
     * Receives the toggled item's price, with add set to true when the item was checked and false
     * when it was unchecked.
     */
    public interface OnMoneyChangeListener{
        void onMoneyChanged(double price,boolean add);
    }

    OnMoneyChangeListener chooseListener;

    public ShopCarAdapter(Activity activity,List<ShopCarData> datas) {
        super(datas);

        //glide,圆角效果
        int roundSize = AndroidUtil.dip2px(activity,8);
        CornerTransform transform = new CornerTransform(activity, roundSize);
        transform.setNeedCorner(true, true, true, true);
        options = new RequestOptions()
                .placeholder(R.drawable.ic_ad_banner).error(R.drawable.ic_ad_banner).transform(transform);
    }

    @Override
    public void convert(VH holder, ShopCarData item, int position) {
        holder.setText(R.id.item_shop_car_title,item.getTitle());
        holder.setText(R.id.item_shop_car_type,item.getType());
        ImageView cbox = (ImageView) holder.itemView.findViewById(R.id.item_shop_car_checkbox);
        XLog.i("position:"+position);
        cbox.setOnClickListener(this);
        // The box is redrawn from checkMap on every bind, so a recycled row view shows the state
        // of the position it now holds.
        cbox.setImageResource(checkMap.containsKey(position) ? R.drawable.check_box_checked : R.drawable.check_box_uncheck);
        // The position is stored under a resource-id key, so onClick can tell which row's box was
        // tapped.
        cbox.setTag(R.id.shopCarPosition,position);

        String money = "￥"+item.getPrice();
        SpannableString spanStr = new SpannableString(money);
        // Only the leading currency sign is shrunk to 0.8 of the text size, so in "￥12.5" the
        // "12.5" stays at full size.
        spanStr.setSpan(new RelativeSizeSpan(0.8f), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.item_shop_car_price,spanStr);

        holder.setImage(R.id.item_shop_car_img,item.getImg(), options);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_shop_car_layout;
    }

    public void checkAll(boolean checked) {
        if (checked) {
            // The loop covers only the current item count, so positions added later start out
            // unchecked.
            for (int i = 0; i < getItemCount(); i++) {
                checkMap.put(i, true);
            }
        } else {
            for (int i = 0; i < getItemCount(); i++) {
                checkMap.remove(i);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 获取全部Item的选择状态
     */
    public Map getCheckItems() {
        return checkMap;
    }

    public void registerOnCheckListener(OnMoneyChangeListener checkListener) {
        this.chooseListener = checkListener;
    }

    @Override
    public void onClick(View v) {
        ImageView box = (ImageView)v;
        // The tag is read back through toString and parsed, which turns it into the position
        // Integer that checkMap uses as a key.
        Integer position = Integer.valueOf(box.getTag(R.id.shopCarPosition).toString());
        ShopCarData data = getItem(position);
        if (checkMap.containsKey(position)) {
            checkMap.remove(position);
            box.setImageResource(R.drawable.check_box_uncheck);
            chooseListener.onMoneyChanged(data.getPrice(),false);
        } else {
            checkMap.put(position,true);
            box.setImageResource(R.drawable.check_box_checked);
            chooseListener.onMoneyChanged(data.getPrice(),true);
        }
    }
}
