/*
 * Draws one cell with three strings read from a JSONObject: "xing", then "fangWei" in black, then
 * "gua" in gray, one line apart. The colour of "xing" comes from isRed. When isRed is true, a
 * translucent yellow fill is painted behind the whole view first. setData stores the object and
 * calls invalidate. onDraw reads data without a null check, so setData is expected to be called
 * before the first draw. The view measures itself as a square with its padding value added to the
 * height.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.Dictionarys;

public class BazhaiView extends View {

    private int viewWidth;
    private int viewHeight;
    private JSONObject data;
    /**
     * 10dp converted to pixels. It is added to the measured height and used as the top offset of
     * the first baseline.
     */
    private int padding;

    public BazhaiView(Context context) {
        super(context);
        init(context,null);
    }

    public BazhaiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public BazhaiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
 
    void init(Context context, AttributeSet attrs) {
        padding = AndroidUtil.dip2px(getContext(),10);
        // The framework padding is cleared; only the padding field above affects drawing.
        setPadding(0,0,0,0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sides take the larger measured dimension, then the height gains padding. For
        // example, 200x150 becomes 200 wide and 200+padding tall.
        int ww = Math.max(getMeasuredWidth(),getMeasuredHeight());
        setMeasuredDimension(ww, ww+padding);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        int max = Math.max( right-left,bottom - top);
        super.onLayout(changed, left, top, left + max, top + max);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
        
    @Override
    protected void onDraw(Canvas canvas) {
        Log.i("Yijing", "SuperTextView onDraw");
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setColor(Color.rgb(0,0,0));
        p.setAntiAlias(true);
        p.setTextSize(AndroidUtil.sp2px(getContext(),20));
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        // One line height is descent plus the absolute ascent. The first baseline sits at padding
        // plus one line height, and each later line is one line height lower.
        float height = fontMetrics.descent + Math.abs(fontMetrics.ascent);
        float baseLine = padding + height;
        String xing = data.getString("xing");
        // Centres "xing". The other two strings reuse this x, so they start where "xing" starts
        // and are not centred on their own.
        float textX = (viewWidth - p.measureText(xing))/2;
        boolean isRed = isRed(xing);
        
        if (isRed) {
            p.setStyle(Paint.Style.FILL);
            p.setColor(Color.argb(100,235,212,103));
            // The fill is drawn before any text so that the text stays on top. Alpha 100 keeps it
            // translucent.
            canvas.drawRect(new Rect(0, 0, viewWidth,viewHeight), p); 
        }
        p.setColor(getColor(isRed));
        canvas.drawText(xing, textX, baseLine, p);
        baseLine += height;
        p.setColor(Color.BLACK);
        String fw = data.getString("fangWei");
        canvas.drawText(fw, textX, baseLine, p);
        baseLine += height;
        p.setColor(Color.GRAY);
        String gua = data.getString("gua");
        canvas.drawText(gua, textX, baseLine, p);          
    }

    public void setData(JSONObject data) {
        this.data = data;
        invalidate();
    }

    int getColor(boolean isRed) {
        return isRed ? Dictionarys.COLORS.RED : Dictionarys.COLORS.BLUE;
    }

    /**
     * Plain substring search: any run of characters found inside reds counts as red, including a
     * single character of it.
     */
    boolean isRed(String xing) {
        String reds = "生气延年天医伏位";
        return TextUtils.indexOf(reds, xing) >=0;
    }


}
