/*
 * Draws one large string with up to three smaller strings stacked to its right (upper, middle and
 * lower), the pair centred horizontally. init reads the texts, colours and size from the
 * SuperTextView XML attributes. setText can later replace the main text and its colour, and set
 * the small texts from a comma-separated list. Nothing is drawn while the main text is empty.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalteno.yijing.R;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.ShiShenForAndroid;

public class SuperTextView extends View {

    private String text;
    private String upText;
    private String midText;
    private String downText;

    private int upTextColor;
    private int midTextColor;
    private int downTextColor;
    private int textColor;

    private int textSize;
    private int smallTextSize;

    private int viewWidth;
    private int viewHeight;

    private int padding;//上下左右距离

    public SuperTextView(Context context) {
        super(context);
        init(context, null);
    }

    public SuperTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SuperTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    void init(final Context context, @Nullable AttributeSet attrs) {
        TypedArray typeArr = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);

        textColor = typeArr.getColor(R.styleable.SuperTextView_st_textColor, getResources().getColor(R.color.font_black));
        upTextColor = typeArr.getColor(R.styleable.SuperTextView_st_upTextColor, getResources().getColor(R.color.font_black));
        downTextColor = typeArr.getColor(R.styleable.SuperTextView_st_downTextColor, getResources().getColor(R.color.font_black));
        midTextColor = typeArr.getColor(R.styleable.SuperTextView_st_midTextColor, getResources().getColor(R.color.font_black));
        // The default main size is 60 px when st_textSize is absent.
        textSize = typeArr.getDimensionPixelSize(R.styleable.SuperTextView_st_textSize, 60);
        // Small lines use half the main size by integer division: 60 gives 30, and 45 gives 22.
        smallTextSize = textSize/2;
        text = typeArr.getString(R.styleable.SuperTextView_st_text);
        upText = typeArr.getString(R.styleable.SuperTextView_st_upText);
        midText = typeArr.getString(R.styleable.SuperTextView_st_midText);
        downText = typeArr.getString(R.styleable.SuperTextView_st_downText);

        // Every attribute must be read before this call, because the array is released here.
        typeArr.recycle();

        padding = AndroidUtil.dip2px(getContext(), 30.0f);

        setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getWidth();
        viewHeight = getHeight();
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

        // With no main text, the small lines are skipped too, even if they are set.
        if (TextUtils.isEmpty(text)) return;
        Paint brush = new Paint();

        brush.setColor(Color.rgb(0, 0, 0));
        brush.setStyle(Paint.Style.FILL);
        brush.setAntiAlias(true);
        brush.setTextSize(smallTextSize);

        Paint.FontMetrics fm = brush.getFontMetrics();
        // h is one small line's height; the small baselines sit at h, 2h and 3h from the top.
        float h = Math.abs(fm.ascent) + fm.descent;

        brush.setTextSize(textSize);
        float textWidth = brush.measureText(text);

        brush.setTextSize(smallTextSize);
        // The main text measured again at the small size sets the width reserved for the small
        // column.
        float smallMidTW = brush.measureText(text);

        // Left edge of the main text. It centres a block as wide as the main text plus that small
        // width: with viewWidth 300 and widths 60 and 30 it is 105, and the small column starts at
        // 165.
        float rightX = (viewWidth - smallMidTW - textWidth)/2;

        if (!TextUtils.isEmpty(upText)) {
            brush.setTextSize(smallTextSize);
            brush.setColor(upTextColor);
            canvas.drawText(upText, rightX + textWidth, h, brush);
        }

        if (!TextUtils.isEmpty(text)) {
            brush.setTextSize(textSize);
            brush.setColor(textColor);
            Paint.FontMetrics textFm = brush.getFontMetrics();
            float leftH = Math.abs(textFm.ascent) + textFm.descent;
            // The main baseline is one large line height plus the small descent below the top.
            canvas.drawText(text, rightX, leftH + Math.abs(fm.descent), brush);
        }

        if (!TextUtils.isEmpty(midText)) {
            brush.setColor(midTextColor);
            brush.setTextSize(smallTextSize);

            canvas.drawText(midText, rightX + textWidth, h * 2, brush);
        }

        if (!TextUtils.isEmpty(downText)) {
            brush.setTextSize(smallTextSize);
            brush.setColor(downTextColor);
            canvas.drawText(downText, rightX + textWidth, h * 3, brush);
        }
    }

    /**
     * options fills upText, midText and downText in order; items missing from the list leave those
     * fields unchanged, and null or empty options changes none. With "a,b", only upText and
     * midText change. An empty item, as in the middle of "a,,b", sets an empty string that onDraw
     * skips.
     */
    public void setText(String text, String options) {
        this.text = text;

        // The colour from ShiShenForAndroid replaces any st_textColor value set in XML.
        textColor = ShiShenForAndroid.getWuXingColor(text);

        if (!TextUtils.isEmpty(options)) {
            String[] arr = TextUtils.split(options, ",");

            if (arr.length >= 1){
                upText = arr[0];
            }

            if(arr.length >= 2) {
                midText = arr[1];
            }

            if (arr.length >= 3) {
                downText = arr[2];
            }

        }

        invalidate();
    }
}
