/*
 * Draws one square cell of a chart from a JSON object. The top row has two stars, a green one on
 * the left and a red one on the right. Below them is a centred light-blue number, then optional
 * two-line text, then four gray labels with a value under each. setData stores the object and
 * redraws, and onDraw draws nothing while it is null or empty. Horizontal placement uses
 * viewWidth, which onLayout captures, and the measured height is the side length plus padding.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.utils.StringUtils;

public class XuankongFeixingItemView extends View {

    /**
     * One Paint is shared by every block in onDraw, so each block sets its own colour and size
     * first. The bold typeface set for the top row is never reset, so all text after it is bold
     * too.
     */
    private Paint paint = new Paint();

    /**
     * 15dp in pixels. It serves as the side margin, is halved for vertical gaps, and is added to
     * the measured height.
     */
    private int padding;
    private int viewWidth;
    private int viewHeight;

    private JSONObject data;

    public XuankongFeixingItemView(Context context) {
        this(context, null);
    }

    public XuankongFeixingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XuankongFeixingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        paint.setAntiAlias(true);
        padding = AndroidUtil.dip2px(getContext(), 15);
        // The View's own padding is cleared; placement relies on the padding field instead.
        setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read before the second super call, so it holds the width of the box this call was given.
        viewWidth = getWidth();
        viewHeight = getHeight();

        // Forces a square box with the larger side. For example, left 0, right 300, top 0, bottom
        // 315 gives newWidth 315, so right becomes 315.
        int newWidth = Math.max(right-left, bottom-top);
        right = left + newWidth;
        bottom = top + newWidth;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        int max = Math.max(measuredWidth, measuredHeight);
        // Square on the larger side, plus padding below. For example, 300x280 measured with
        // padding 45 becomes 300x345.
        this.setMeasuredDimension(max, max + padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (data == null || data.isEmpty()) {
            return;
        }
        paint.setColor(Dictionarys.COLORS.GREEN);
        paint.setTextSize(40);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The line height is taken at 40px but used as the baseline for the 65px stars drawn next.
        float offsetY = Math.abs(fontMetrics.ascent) + fontMetrics.descent;

        String shanPanXing = data.getString("shanPanXing");
        float x = padding;
        float currentY = padding + offsetY;

        paint.setTextSize(65);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(shanPanXing, x, currentY, paint);

        String xiangPanXing = data.getString("xiangPanXing");
        // Measured at the size and weight it is drawn in; the right-hand star's x position uses it.
        float xiangPanXingWidth = paint.measureText(xiangPanXing);
        paint.setColor(Dictionarys.COLORS.RED);
        // This reduces to viewWidth - padding - width - 10, so the star's right edge sits padding
        // + 10 from the right side.
        canvas.drawText(xiangPanXing, viewWidth - padding * 2 - xiangPanXingWidth + x - 10, currentY, paint);

        paint.setTextSize(65);
        // yunPanXing is 1-based: it must lie between 1 and NUMBERS.length, or the array index is
        // out of range.
        String yunPanXing = Dictionarys.NUMBERS[data.getIntValue("yunPanXing") - 1];
        float textWidth = paint.measureText(yunPanXing);
        fontMetrics = paint.getFontMetrics();
        offsetY = Math.abs(fontMetrics.ascent) + fontMetrics.descent;

        x = (viewWidth - textWidth) / 2;
        // padding / 2 is integer division. The next baseline is the old one plus half the padding
        // plus the line height of 65px text.
        currentY = padding / 2 + currentY + offsetY;
        paint.setColor(Dictionarys.COLORS.LIGHT_BLUE);
        canvas.drawText(yunPanXing, x, currentY, paint);

        String showText = data.getString("showText");
        if (!TextUtils.isEmpty(showText)) {
            // Text containing "山" takes the left star's green; anything else takes the right
            // star's red.
            if (showText.contains("山")) {
                paint.setColor(Dictionarys.COLORS.GREEN);
            } else {
                paint.setColor(Dictionarys.COLORS.RED);
            }

            paint.setTextSize(40);
            // Moves back up half a 65px line, so the first 40px line starts inside the number's
            // band.
            currentY = currentY  - offsetY / 2;

            // The split must give at least two parts, because texts[1] is read without a check.
            String[] texts = StringUtils.split(showText);
            canvas.drawText(texts[0], padding, currentY, paint);
            fontMetrics = paint.getFontMetrics();
            offsetY = Math.abs(fontMetrics.ascent) + fontMetrics.descent;
            currentY +=  offsetY;
            canvas.drawText(texts[1], padding, currentY, paint);
        }

        //绘制日期
        paint.setTextSize(40);
        paint.setColor(Dictionarys.COLORS.GRAY);
        fontMetrics = paint.getFontMetrics();
        offsetY = Math.abs(fontMetrics.ascent) + fontMetrics.descent;
        float labelWidth = paint.measureText("年");
        // Spreads four labels so the first starts at padding and the last ends at viewWidth -
        // padding. For example, width 600, padding 45 and label 40 give (600 - 90 - 160) / 3 ≈
        // 116.7.
        float offsetX = (viewWidth - padding * 2 - labelWidth*4)/3;

        x = padding;
        // Continues from the last baseline drawn, so this row sits lower when showText was drawn.
        currentY = currentY + offsetY + padding/2;
        canvas.drawText("年", x, currentY, paint);
        x = x + labelWidth + offsetX;
        canvas.drawText("月", x, currentY, paint);
        x = x + labelWidth + offsetX;
        canvas.drawText("日", x, currentY, paint);
        x = x + labelWidth + offsetX;
        canvas.drawText("时", x, currentY, paint);

        //绘制日期值
        currentY = currentY + 10 + offsetY;
        paint.setTextSize(45);
        String nian = data.getString("nian");
        String yue = data.getString("yue");
        String ri = data.getString("ri");
        String shi = data.getString("shi");
        // Each value starts 10px right of its label's x, using the same labelWidth and offsetX
        // steps as the labels.
        canvas.drawText(nian, padding+10, currentY, paint);
        canvas.drawText(yue, padding + labelWidth + offsetX + 10, currentY, paint);
        canvas.drawText(ri, padding + labelWidth*2 + offsetX*2 + 10, currentY, paint);
        canvas.drawText(shi, padding + labelWidth*3 + offsetX*3 + 10, currentY, paint);
    }

    /**
     * Replaces the data and requests a redraw. A null or empty object clears the cell on the next
     * draw.
     */
    public void setData(JSONObject data) {
        this.data = data;
        invalidate();
    }
}
