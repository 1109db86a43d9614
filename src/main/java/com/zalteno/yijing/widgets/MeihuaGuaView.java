/*
 * Draws a six-bar figure from a JSON object: a bracketed name in teal and a label in black, both
 * centered at the top, then three bars from the first entry of xiaoGuas above three from the
 * second. Each bar is solid when that entry's x, y or z value is 1 and split by a 30-pixel gap
 * otherwise, and it is drawn red when the entry's bianYao string names that key. setData stores
 * the object and asks for a redraw, and onMeasure and getViewWidth read the same object to size
 * the view. onLayout records the width that onDraw centers on, and getTiY and getYongY expose
 * vertical offsets built from the same constants.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.utils.AndroidUtil;

/**
 * 梅花卦探头
 */
public class MeihuaGuaView extends View {

    /**
     * Drawing constants in pixels: text size, bar width, bar thickness, and the distance from one
     * bar's top to the next.
     */
    private static final int FONT_SIZE = 36;
    private static final int YAO_WIDTH = 120;

    private static final int YAO_HEIGHT =16;

    private static final int DIVIDE_HEIGHT = 60;
    JSONObject data;

    private int padding;
    /**
     * Used as the size when the parent sets no limit. In AT_MOST mode the parent's size is not
     * consulted; the view takes the smaller of this default and its content size.
     */
    private int defaultWidth = 145;
    private int defaultHeight = 500;

    public MeihuaGuaView(Context context, @Nullable AttributeSet attrs){
        this(context,attrs,0);
    }

    public MeihuaGuaView(Context context){
        this(context,null);
    }

    public MeihuaGuaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Clears padding, since onDraw positions everything from the view's edges without reading
     * padding.
     */
    void init(){
        padding = AndroidUtil.dip2px(getContext(),30);
        setPadding(0,0,0,0);
    }


    private int viewWidth;
    private int viewHeight;

    /**
     * Stores the laid-out size. onDraw centers text and bars on viewWidth, so drawing before the
     * first layout centers on zero.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    /**
     * EXACTLY keeps the parent's size, AT_MOST caps the content size at the default, and any other
     * mode uses the default. Example: if the text line height were 42 px, getViewHeight would give
     * 2*42+40+300+96 = 520, which is capped to 500. The AT_MOST width reads data through
     * getViewWidth, so data must already be set when measuring in that mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        switch (widthMode){
            case MeasureSpec.EXACTLY:{
                widthSize = widthSize;
                break;
            }
            case MeasureSpec.AT_MOST:{
                widthSize = Math.min(defaultWidth,getViewWidth());
                break;
            }
            default:{
                widthSize = defaultWidth;
                break;
            }
        }

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode){
            case MeasureSpec.EXACTLY:{
                heightSize = heightSize;
                break;
            }
            case MeasureSpec.AT_MOST:{
                heightSize = getViewHeight();
                heightSize = Math.min(defaultHeight,heightSize);
                break;
            }
            default:{
                heightSize = defaultHeight;
                break;
            }
        }
        setMeasuredDimension(widthSize,heightSize);
    }


    /**
     * Nothing is drawn until setData supplies an object. xiaoGuas needs at least two entries with
     * integer x, y and z, and fastjson's getIntValue yields 0 for an absent key, which draws a
     * broken bar.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        Log.i("Yijing","SuperTextView onDraw");

        super.onDraw(canvas);
        if (data == null){
            return;
        }

        Paint paint = new Paint();
        paint.setColor(Color.rgb(0,0,0));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(FONT_SIZE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        JSONArray guas = data.getJSONArray("xiaoGuas");
        JSONObject current = guas.getJSONObject(0);

        // 卦名高度
        float guaNameHeight = metrics.descent+Math.abs(metrics.ascent);
        String guaName = "【"+data.getString("guaName")+"】";
        float guaNameWidth = paint.measureText(guaName);
        paint.setColor(Color.rgb(23, 178, 180));
        canvas.drawText(guaName,(viewWidth -guaNameWidth)/2,guaNameHeight,paint);

        String label = data.getString("labelName");
        float labelWidth = paint.measureText(label);
        paint.setColor(Color.BLACK);
        canvas.drawText(label,(viewWidth -labelWidth)/2,2*guaNameHeight + 10,paint);

        String bian = current.getString("bianYao");

        boolean hasBianYao = !TextUtils.isEmpty(bian);

        //上爻
        float top = 2*guaNameHeight + 10 +40;
        // The first bar's top is two text heights plus 50, and each following bar starts
        // DIVIDE_HEIGHT lower, so the sixth starts 300 px below the first. left centers the 120-px
        // bar in the laid-out width.
        float left = (viewWidth -YAO_WIDTH)/2;


        if (hasBianYao && TextUtils.equals("x",bian)){
            paint.setColor(Color.RED);
        }else{
            paint.setColor(Color.BLACK);
        }
        int upX = current.getIntValue("x");
        if (upX == 1){
            canvas.drawRect(left,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }else{
            // A broken bar is two segments: from the left edge to 15 px before the middle, and
            // from 15 px after it to the right edge. With left at 0 they span 0-45 and 75-120.
            float middle = left + YAO_WIDTH/2;
            canvas.drawRect(left,top,middle-15,top+YAO_HEIGHT,paint);
            canvas.drawRect(middle+15,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }

        // 中爻
        if (hasBianYao && TextUtils.equals("y",bian)){
            paint.setColor(Color.RED);
        }else{
            paint.setColor(Color.BLACK);
        }
        int upY = current.getIntValue("y");
        top += DIVIDE_HEIGHT;
        if (upY == 1){
            canvas.drawRect(left,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }else{
            float middle = left + YAO_WIDTH/2;
            canvas.drawRect(left,top,middle-15,top+YAO_HEIGHT,paint);
            canvas.drawRect(middle+15,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }

        // 下爻
        if (hasBianYao && TextUtils.equals("z",bian)){
            paint.setColor(Color.RED);
        }else{
            paint.setColor(Color.BLACK);
        }
        int upZ = current.getIntValue("z");
        top += DIVIDE_HEIGHT;
        if (upZ == 1){
            canvas.drawRect(left,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }else{
            float middle = left + YAO_WIDTH/2;
            canvas.drawRect(left,top,middle-15,top+YAO_HEIGHT,paint);
            canvas.drawRect(middle+15,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }

        JSONObject last = guas.getJSONObject(1);
        // The second entry tests containsKey rather than non-emptiness. A present but empty
        // bianYao still equals none of x, y or z, so the colour comes out the same.
        boolean last_hasBianYao = last.containsKey("bianYao");
        // 下卦上爻
        int lowX = last.getIntValue("x");
        top += DIVIDE_HEIGHT;
        String last_bian = last.getString("bianYao");
        if (last_hasBianYao && TextUtils.equals("x",last_bian)){
            paint.setColor(Color.RED);
        }else{
            paint.setColor(Color.BLACK);
        }
        if (lowX == 1){
            canvas.drawRect(left,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }else{
            float middle = left + YAO_WIDTH/2;
            canvas.drawRect(left,top,middle-15,top+YAO_HEIGHT,paint);
            canvas.drawRect(middle+15,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }
        // 下卦中爻
        int lowY = last.getIntValue("y");
        if (last_hasBianYao && TextUtils.equals("y",last_bian)){
            paint.setColor(Color.RED);
        }else{
            paint.setColor(Color.BLACK);
        }
        top += DIVIDE_HEIGHT;
        if (lowY == 1){
            canvas.drawRect(left,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }else{
            float middle = left + YAO_WIDTH/2;
            canvas.drawRect(left,top,middle-15,top+YAO_HEIGHT,paint);
            canvas.drawRect(middle+15,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }
        // 下卦下爻
        int lowZ = last.getIntValue("z");
        if (last_hasBianYao && TextUtils.equals("z",last_bian)){
            paint.setColor(Color.RED);
        }else{
            paint.setColor(Color.BLACK);
        }
        top += DIVIDE_HEIGHT;
        if (lowZ == 1){
            canvas.drawRect(left,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }else{
            float middle = left + YAO_WIDTH/2;
            canvas.drawRect(left,top,middle-15,top+YAO_HEIGHT,paint);
            canvas.drawRect(middle+15,top,left+YAO_WIDTH,top+YAO_HEIGHT,paint);
        }
    }

    /**
     * Content height is two text lines, 40 px of spacing, five bar-to-bar distances and six bar
     * thicknesses, which is twice the text height plus 436.
     */
    int getViewHeight(){
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0,0,0));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(FONT_SIZE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int h = (int) (metrics.descent+Math.abs(metrics.ascent));
        h *=2;
        h += 40;
        //爻的高度
        h += 5 * DIVIDE_HEIGHT;

        h += 6 * YAO_HEIGHT;
        return h;
    }



    /**
     * Width comes from the label when it is longer than three characters and from the bracketed
     * name otherwise; data must be set.
     */
    int getViewWidth(){
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0,0,0));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(FONT_SIZE);

        // 标签或卦名宽度
        String label = data.getString("labelName");
        if (label.length()>3){
            return (int)paint.measureText(label);
        }else{
            String guaName = "【"+data.getString("guaName")+"】";
            return (int) paint.measureText(guaName);
        }
    }

    /**
     * Uses text size 40 rather than the drawing size 36. The result is twice that text height plus
     * 116 (40 + 60 + 16), without the extra 10 px that onDraw adds below the label.
     */
    public int getTiY(){
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0,0,0));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(40);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int h = (int) (metrics.descent+Math.abs(metrics.ascent));
        h *=2;
        h += 40;
        // 上爻高度
        h += DIVIDE_HEIGHT;
        h += YAO_HEIGHT;
        return h;
    }


    /**
     * Uses the same size-40 text height doubled, plus 40, three bar-to-bar distances (180), three
     * bar thicknesses (48) and 30, which is twice the text height plus 298.
     */
    public int getYongY(){
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0,0,0));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(40);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int h = (int) (metrics.descent+Math.abs(metrics.ascent));
        h *=2;
        h += 40;
        h += DIVIDE_HEIGHT*3;
        h += YAO_HEIGHT * 3;
        h += 30;
        return h;
    }


    /**
     * Only invalidates, so the view is redrawn with the new object but not remeasured. A size
     * computed from earlier data stays until something else triggers layout.
     */
    public void setData(JSONObject data) {
        this.data = data;
        invalidate();
    }
}
