/*
 * Shows shop goods as cards whose left and right margins alternate with the parity of their
 * position, each with a title, a price with a smaller currency sign, and a rounded image loaded by
 * Glide. The margin params and Glide options are built in onAttachedToRecyclerView, and convert
 * reads them, so the adapter has to be attached before any row is bound.
 */
package com.zalteno.yijing.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.ShopGoodsData;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.CornerTransform;

/**
 * 商品列表
 */
public class ShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsData, BaseViewHolder> {

    /**
     * Two shared param objects serve every card: one instance goes to all even positions and the
     * other to all odd positions.
     */
    LinearLayoutCompat.LayoutParams leftParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
    LinearLayoutCompat.LayoutParams rightParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
    RequestOptions options;

    public ShopGoodsAdapter() {
        super(R.layout.view_shop_production_layout);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // If dip2px gives 10 for 5dp, then tenPx is 20. Left cards then get a 20 left margin and a
        // 10 right margin, and right cards the mirror, so the middle gap of 20 matches each outer
        // edge.
        int fivePx= AndroidUtil.dip2px(getContext(),5);
        int tenPx= fivePx*2;
        leftParams.topMargin = tenPx;
        rightParams.topMargin = tenPx;

        leftParams.rightMargin = fivePx;
        leftParams.leftMargin = tenPx;
        rightParams.leftMargin = fivePx;
        rightParams.rightMargin = tenPx;

        //glide,圆角效果
        CornerTransform transform = new CornerTransform(getContext(), tenPx,true);
        options = new RequestOptions()
                .placeholder(R.drawable.ic_ad_banner).error(R.drawable.ic_ad_banner).transform(transform);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsData item) {

        XLog.i("convert");
        // The position is looked up from the item itself. Position 0 gets the left params, 1 the
        // right, 2 the left, and so on.
        int position = getItemPosition(item);

        View itemView = helper.getView(R.id.shop_item_layout);
        if(position %2 == 1){
            itemView.setLayoutParams(rightParams);
        }else{
            itemView.setLayoutParams(leftParams);
        }
        helper.setText(R.id.prod_title,item.getName());

        String money = "￥"+item.getPrice();
        SpannableString spanStr = new SpannableString(money);
        spanStr.setSpan(new RelativeSizeSpan(0.8f), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.prod_price,spanStr);

        ImageView imageView = (ImageView) helper.findView(R.id.prod_img);

        Glide.with(getContext()).load(item.getImgUrl())
                .apply(options)
                .into(imageView);

    }
}
