/*
 * Draws a fixed sample: the black label "少阳" at the top left and a filled bar to its right.
 * Nothing is set from outside. onMeasure widens the view to at least its height.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;

public class YaoView extends View implements DefaultLifecycleObserver {

    /**
     * Bar size in raw pixels, not dp.
     */
    private final static int YAO_WIDTH = 120;
    private final static int YAO_HEIGHT = 16;
    private final static int FONT_SIZE = 36;

    private int viewWidth;//控件实际宽度
    private int viewHeight;//控件实际高度


    public YaoView(Context context) {
        super(context);
    }

    public YaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YaoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();
        int max = Math.max(w, h);
        // Width becomes the larger of width and height; height is kept, so the view is never
        // narrower than tall.
        this.setMeasuredDimension(max, h);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        paint.setTextSize(FONT_SIZE);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int margin = 10;
        // A full line height (ascent plus descent) is used as the baseline, so the text's top
        // lands near the top edge.
        float textY = Math.abs(fontMetrics.ascent) + fontMetrics.descent;
        float x = 0;

        float width = paint.measureText("少阳");
        canvas.drawText("少阳", x, textY, paint);

        //绘制阳线
        x = width + margin;
        // Centres the bar on the line height, then shifts it down by margin. For example, if textY
        // were 42, y = (42 - 16) / 2 + 10 = 23, and the bar spans 23 to 39.
        float y = (textY - YAO_HEIGHT)/2 + margin;
        canvas.drawRect(x, y, x + YAO_WIDTH, y + YAO_HEIGHT, paint);
    }
}
