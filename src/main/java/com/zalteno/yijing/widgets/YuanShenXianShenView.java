/*
 * Draws a seven-row table: a border and grid lines, orange labels in a 200px first column, and
 * black values passed through setText. Rows 0 and 1 hold shiyi and date across the value area. Row
 * 2 is split between maxing and kongwang. Rows 3–4 and 5–6 each hold stem/branch pairs from
 * yuanshen and xianshen in four columns, each character coloured by getWuxingColor. setText stores
 * the strings and invalidates, and onDraw positions everything from viewWidth captured in
 * onSizeChanged.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zalteno.yijing.R;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.ShiShenForAndroid;
import com.zalteno.yijing.utils.StringUtils;

public class YuanShenXianShenView extends View {
    /**
     * Pixels subtracted from the row-centred baseline to lift the label text.
     */
    private final static int FONT_HEIGHT_OFFSET = 7;

    private int viewWidth;//控件实际宽度
    private int viewHeight;//控件实际高度

    private String shiyi = null;
    private String date = null;
    private String maxing = null;
    private String kongwang = null;
    private String yuanshen = null;
    private String xianshen = null;

    /**
     * 30dp in pixels, fixed at construction. The table is always seven rows of this height,
     * whatever the measured height is.
     */
    private int ROW_HEIGHT ;

    private int colorOrange;

    /**
     * Raw pixels, not dp.
     */
    private static final int FIRST_COLUMN_WIDTH = 200;

    public YuanShenXianShenView(Context context) {
        this(context, null);
    }

    public YuanShenXianShenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanShenXianShenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorOrange = getResources().getColor(R.color.font_orange);
        ROW_HEIGHT = AndroidUtil.dip2px(getContext(), 30);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();
        int max = Math.max(w, h);
        // Width becomes the larger of width and height; height is kept.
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
        paint.setColor(Color.rgb(205, 205, 205));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        //边宽
        paint.setStrokeWidth(2);

        // Horizontal lines are drawn only at rows 1, 2, 3 and 5. The row 4 and row 6 boundaries
        // are left out, so each stem/branch pair shares a two-row cell.
        Rect rect = new Rect(0, 0, viewWidth, 7 * ROW_HEIGHT);
        canvas.drawRect(rect, paint);

        paint.setStyle(Paint.Style.FILL);

        canvas.drawLine(0, ROW_HEIGHT, 1*viewWidth, ROW_HEIGHT, paint);
        canvas.drawLine(0, 2*ROW_HEIGHT, 1*viewWidth, 2*ROW_HEIGHT, paint);
        canvas.drawLine(0, 3*ROW_HEIGHT, 1*viewWidth, 3*ROW_HEIGHT, paint);
        canvas.drawLine(0, 5*ROW_HEIGHT, 1*viewWidth, 5*ROW_HEIGHT, paint);

        canvas.drawLine(FIRST_COLUMN_WIDTH, 0, FIRST_COLUMN_WIDTH, 7 * ROW_HEIGHT, paint);

        // Row 2 dividers. For example, width 1000 gives lines at 200 + 300 = 500 and 400 + 300 =
        // 700, making cells 0–200, 200–500, 500–700 and 700–1000.
        float x = FIRST_COLUMN_WIDTH + (viewWidth-2*FIRST_COLUMN_WIDTH)/2;
        canvas.drawLine(x, 2*ROW_HEIGHT, x, 3*ROW_HEIGHT, paint);
        x = 2*FIRST_COLUMN_WIDTH + (viewWidth-2*FIRST_COLUMN_WIDTH)/2;
        canvas.drawLine(x, 2*ROW_HEIGHT, x, 3*ROW_HEIGHT, paint);

        // Four equal columns across the value area, using int division. For example, width 1000
        // gives 200, with lines at 400, 600 and 800.
        float smallColumnWidth = (viewWidth - FIRST_COLUMN_WIDTH)/4;
        x = FIRST_COLUMN_WIDTH + 1*(smallColumnWidth);
        canvas.drawLine(x, 3*ROW_HEIGHT, x, 7*ROW_HEIGHT, paint);
        x = FIRST_COLUMN_WIDTH + 2*(smallColumnWidth);
        canvas.drawLine(x, 3*ROW_HEIGHT, x, 7*ROW_HEIGHT, paint);
        x = FIRST_COLUMN_WIDTH + 3*(smallColumnWidth);
        canvas.drawLine(x, 3*ROW_HEIGHT, x, 7*ROW_HEIGHT, paint);

        paint.setTextSize(AndroidUtil.sp2px(getContext(), 14));
        //绘制表头文字
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float yOffset = Math.abs(fontMetrics.ascent) + fontMetrics.descent;
        float xOffset = paint.measureText("日期");
        paint.setColor(colorOrange);
        // Centred using the width of "日期"; all two-character labels share this x.
        x = (FIRST_COLUMN_WIDTH - xOffset)/2;
        // Centres one line in the first row, then lifts it by FONT_HEIGHT_OFFSET; later rows add
        // multiples of ROW_HEIGHT.
        float y = (ROW_HEIGHT - yOffset)/2 + yOffset - FONT_HEIGHT_OFFSET;
        canvas.drawText("事宜", x, y, paint);
        canvas.drawText("日期", x, y + ROW_HEIGHT, paint);
        canvas.drawText("马星", x, y + 2*ROW_HEIGHT, paint);
        // Shifting by the 500px offset from the example puts this label in the 500–700 cell.
        canvas.drawText("空亡", x + FIRST_COLUMN_WIDTH + (viewWidth-2*FIRST_COLUMN_WIDTH)/2, y + 2*ROW_HEIGHT, paint);

        // These labels sit one line lower so they fall inside their two-row cells.
        canvas.drawText("原神", x, y + 3*ROW_HEIGHT + yOffset, paint);
        canvas.drawText("现神", x, y + 5*ROW_HEIGHT + yOffset, paint);

        paint.setColor(Color.BLACK);
        if (!TextUtils.isEmpty(shiyi)) {
            xOffset = paint.measureText(shiyi);
            // Centred in the value area between FIRST_COLUMN_WIDTH and viewWidth.
            x = (viewWidth - FIRST_COLUMN_WIDTH - xOffset)/2 + FIRST_COLUMN_WIDTH + 0;
            canvas.drawText(shiyi, x, y, paint);
        }

        if (!TextUtils.isEmpty(date)) {
            xOffset = paint.measureText(date);
            x = (viewWidth - FIRST_COLUMN_WIDTH - xOffset)/2 + FIRST_COLUMN_WIDTH + 0;
            canvas.drawText(date, x, y + ROW_HEIGHT, paint);
        }

        if (!TextUtils.isEmpty(maxing)) {
            xOffset = paint.measureText(maxing);
            // kongwang is measured and drawn only when maxing is non-empty, so it must be non-null
            // then.
            float xOffset1 = paint.measureText(kongwang);
            // Centred in the 200–500 cell of the example; kongwang below is centred in 700–1000.
            x = ((viewWidth - 2*FIRST_COLUMN_WIDTH)/2 - xOffset)/2 + FIRST_COLUMN_WIDTH + 0;
            canvas.drawText(maxing, x, y + 2*ROW_HEIGHT, paint);
            //空亡
            x = 2*FIRST_COLUMN_WIDTH + (viewWidth - 2*FIRST_COLUMN_WIDTH)/2 + ((viewWidth - 2*FIRST_COLUMN_WIDTH)/2 - xOffset1)/2 + 0;
            canvas.drawText(kongwang, x, y + 2*ROW_HEIGHT, paint);

        }

        paint.setTextSize(AndroidUtil.sp2px(getContext(), 20));
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // This width is measured at the 20sp bold the stems and branches are drawn in, and it
        // centres them in their columns.
        float gap = paint.measureText("甲");
        smallColumnWidth = (viewWidth - FIRST_COLUMN_WIDTH)/4;
        // Offset that centres one character in a small column. deltaX is half a column because i
        // advances two parts per pair.
        x = (smallColumnWidth - gap)/2;
        float deltaX = smallColumnWidth/2;

        if (!TextUtils.isEmpty(yuanshen)) {
            // Spaces are removed and the parts are read in stem/branch pairs. An odd count makes
            // texts[i+1] go out of range. Because i steps by 2, pair k lands at k *
            // smallColumnWidth. For example, i = 2 gives 2 * smallColumnWidth / 2.
            String[] texts = StringUtils.split(yuanshen.replaceAll(" ", ""));
            for (int i = 0; i < texts.length; i=i+2) {
                String gan = texts[i];
                String zhi = texts[i+1];
                paint.setColor(getWuxingColor(gan));
                // The stem sits 10px below the row 3 baseline and the branch 10px above the row 4
                // baseline.
                canvas.drawText(gan, x + FIRST_COLUMN_WIDTH + i*deltaX, y + 3*ROW_HEIGHT + 10, paint);
                paint.setColor(getWuxingColor(zhi));
                canvas.drawText(zhi, x + FIRST_COLUMN_WIDTH + i*deltaX, y + 4*ROW_HEIGHT - 10, paint);
            }
        }

        if (!TextUtils.isEmpty(xianshen)) {
            String[] texts = StringUtils.split(xianshen.replaceAll(" ", ""));
            for (int i = 0; i < texts.length; i=i+2) {
                String gan = texts[i];
                String zhi = texts[i+1];
                paint.setColor(getWuxingColor(gan));
                // Same layout as yuanshen, on rows 5 and 6.
                canvas.drawText(gan, x + FIRST_COLUMN_WIDTH + i*deltaX, y + 5*ROW_HEIGHT + 10, paint);
                paint.setColor(getWuxingColor(zhi));
                canvas.drawText(zhi, x + FIRST_COLUMN_WIDTH + i*deltaX, y + 6*ROW_HEIGHT - 10, paint);
            }
        }
    }

    int getWuxingColor(String text) {
        // Each character's colour comes from ShiShenForAndroid.getWuXingColor.
        return ShiShenForAndroid.getWuXingColor(text);
    }

    /**
     * Stores all six strings and redraws. Null or empty values are skipped in onDraw, except
     * kongwang, which is drawn whenever maxing is non-empty.
     */
    public void setText(String shiyi, String date, String maxing, String kongwang, String yuanshen, String xianshen) {
        this.shiyi = shiyi;
        this.date = date;
        this.maxing = maxing;
        this.kongwang = kongwang;
        this.yuanshen = yuanshen;
        this.xianshen = xianshen;
        invalidate();
    }
}
