/*
 * Draws a fixed grid sized from the view width. There is a square outline of side viewWidth and a
 * 30dp header row holding a year label and a literal text. Below it are five equal columns, each
 * with a centred year label, separated by vertical dividers, plus two horizontal rules. All text
 * is literal, so nothing is passed in. viewWidth comes from onLayout and onSizeChanged before
 * onDraw uses it.
 */
package com.zalteno.yijing.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.zalteno.yijing.utils.AndroidUtil;

public class BaziDayunView extends View {
    public BaziDayunView(Context context) {
        super(context);
    }

    public BaziDayunView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaziDayunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int viewWidth;
    private int viewHeight;


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        Log.i("Yijing", "onLayout getWidth()=" + getWidth());
        Log.i("Yijing", "onLayout getHeight()=" + getHeight());
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        Log.i("Yijing", "onLayout getWidth()=" + getWidth());
        Log.i("Yijing", "onLayout getHeight()=" + getHeight());
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint(); //初始化画笔
        p.setColor(Color.GRAY);  //设置画笔颜色为灰色
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        p.setStrokeWidth(2f);

        // draw outline
        int paddingLeft = 0;
        int paddingTop = 0;
        int canvasWidth = viewWidth - paddingLeft;
        // With paddingTop at 0, the outline is a square of the view width whatever the view's
        // height. columnWidth is a fifth of that; a 500 px view gives 100 px columns.
        int canvasHeight = canvasWidth + paddingTop;
        int columnWidth = canvasHeight / 5;

        canvas.drawRect(new Rect(paddingLeft,paddingTop, canvasWidth ,canvasHeight), p);

        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.LEFT);
        // Text sizes here are raw pixels, not sp.
        p.setTextSize(40);
        // These metrics are taken at size 40 and are reused for every row after the size changes
        // to 30.
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        float height = fontMetrics.descent + Math.abs(fontMetrics.ascent);
        Log.i("Yijing", "height=" + height);
        p.measureText("字");
        int firstRowHeight = AndroidUtil.dip2px(getContext(), 30f);
        Log.i("Yijing", "colHeight=" + firstRowHeight);

        // first line
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        canvas.drawLine(0, firstRowHeight, viewWidth, firstRowHeight, p);
        int padding = AndroidUtil.dip2px(getContext(), 10f);

        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#eeD9B300"));
        // This reduces to height + descent, so the header baseline does not depend on
        // firstRowHeight.
        float baseLine = firstRowHeight - (firstRowHeight - height) + fontMetrics.descent;
        canvas.drawText("2023", padding, baseLine, p);

        p.setColor(Color.GRAY);
        // The second header text starts after the year's width, with padding on both sides of it.
        canvas.drawText("天之：甲乙 地干：戊戌", padding + p.measureText("2023") + padding, baseLine, p);

        p.setTextSize(30);
        baseLine = firstRowHeight + height;
        // Centres the size-30 year label inside one column. Column k draws it at k * columnWidth +
        // textOffsetX, for k from 0 to 4.
        float textOffsetX = (columnWidth - p.measureText("2023")) / 2;
        canvas.drawText("2023", textOffsetX, baseLine, p);
        canvas.drawText("2023", columnWidth + textOffsetX, baseLine, p);
        // The vertical dividers run from the header rule down eight line heights plus 10 px. The
        // line height was measured at size 40.
        float columnYMax = firstRowHeight + (height * 8) + 10;
        // column line 1
        canvas.drawLine(columnWidth, firstRowHeight, columnWidth, columnYMax, p);
        canvas.drawText("2023", 2 * columnWidth + textOffsetX, baseLine, p);

        // column line 2
        canvas.drawLine(2 * columnWidth, firstRowHeight, 2 * columnWidth, columnYMax, p);
        canvas.drawText("2023", 3 * columnWidth + textOffsetX, baseLine, p);

        // column line 3
        canvas.drawLine(3 * columnWidth, firstRowHeight, 3 * columnWidth, columnYMax, p);
        canvas.drawText("2023", 4 * columnWidth + textOffsetX, baseLine, p);

        // column line 4
        canvas.drawLine(4 * columnWidth, firstRowHeight, 4 * columnWidth, columnYMax, p);

        // This reads the same size-40 metrics, so it equals height.
        float secondRowHeight = fontMetrics.descent + Math.abs(fontMetrics.ascent);
        // second line
        float secondRowTop = firstRowHeight + (secondRowHeight);
        canvas.drawLine(0, secondRowTop, viewWidth, secondRowTop, p);

        // The bottom rule sits at the same y as the bottom of the dividers, which closes the
        // columns.
        float columnYVerticalHeight = firstRowHeight + (secondRowHeight * 8) + 10;
        canvas.drawLine(0, columnYVerticalHeight, viewWidth, columnYVerticalHeight, p);

        canvas.drawText("丑(比,才,食)", padding, firstRowHeight + 2*secondRowHeight, p);
    }

    /**
     * Each loop pass resets height to one line height and then doubles it. The result is therefore
     * twice the paint's line height, whatever the text length.
     */
    float getFontHeight(Paint paint,String text) {
        float height = 0;
        String[] textArr = text.split("");
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        for (String s : textArr
        ) {
            height = fontMetrics.descent + Math.abs(fontMetrics.ascent);
            height = height + height;
        }
        return height;
    }
}
