/*
 * A row view that inflates an icon-and-text layout into itself, fills it from the HomeItemView
 * text and icon XML attributes, and reports taps to a stored listener. Taps are caught in
 * onInterceptTouchEvent rather than through normal click handling, and the method returns false,
 * so child views still receive every event.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.yijing.R;

public class HomeItemView extends LinearLayout {
    private ImageView icon;
    private TextView title_tv;
    private OnClickListener clickListener;

    /**
     * Only the constructors that receive attributes inflate the layout and bind icon and title_tv;
     * this one leaves both unset.
     */
    public HomeItemView(Context context) {
        super(context);
    }

    public HomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public HomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs){
        // inflate & bind  reference layout resource
        LayoutInflater.from(context).inflate(R.layout.home_item_layout,this,true);
        icon  = findViewById(R.id.home_item_icon);
        title_tv = findViewById(R.id.home_item_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.HomeItemView);

        // An unset attribute yields null.
        String title = typedArray.getString(R.styleable.HomeItemView_text);
        Drawable drawable = typedArray.getDrawable(R.styleable.HomeItemView_icon) ;
        // Both values are read before recycle, because the TypedArray must not be used after it is
        // handed back.
        typedArray.recycle();
        title_tv.setText(title);
        icon.setImageDrawable(drawable);
        title_tv.setTextColor(Color.BLACK);
    }

    public void setTitle(String title){
        // A null or empty title is ignored, so the text from XML or from an earlier call stays
        // visible.
        if(!TextUtils.isEmpty(title)){
            title_tv.setText(title);
        }
    }
    public void setClickListener(OnClickListener listener){
        clickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_UP 时触发点击回调，事件不拦截，仍传递给子view
        if (ev.getAction() == MotionEvent.ACTION_UP && null!=clickListener){
                clickListener.onClick(this);
       }
        return false;
    }
}
