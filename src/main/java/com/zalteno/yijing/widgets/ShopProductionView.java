/*
 * A compound view that inflates a product layout into itself and keeps references to its image,
 * title and price children for callers to fill.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalteno.yijing.R;

public class ShopProductionView extends LinearLayoutCompat {

    ImageView imgView;
    TextView titleView;
    TextView priceView;

    public ShopProductionView(Context context) {
        super(context);

        initView(context, null);
    }

    public ShopProductionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public ShopProductionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context ctx, AttributeSet attrs) {
        // Marks the whole view clickable, so it handles clicks and shows a pressed state.
        setClickable(true);
        // With attachToRoot true, the inflated children are added directly under this layout.
        LayoutInflater.from(ctx).inflate(R.layout.view_shop_production_layout, this, true);

        imgView = this.findViewById(R.id.prod_img);
        titleView = this.findViewById(R.id.prod_title);
        priceView = this.findViewById(R.id.prod_price);
    }
}
