/*
 * Draws a square 3×3 grid of text cells from a JSON array given to setData, which stores the array
 * and requests a redraw. onDraw sizes the grid from the view width and the padding set in init,
 * draws the border and inner lines, then fetches each cell's item through getUnitData, which turns
 * the cell's row-major number into a shu value via INDEX_MAP. Item strings are stacked inside each
 * cell, some fields and flags become labels just outside the border, and a colour legend goes
 * underneath. onMeasure makes the view square with extra height below.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.utils.StringUtils;

import java.util.HashMap;

public class NajiaView extends View {
    /**
     * Maps a row-major cell number (1 top-left to 9 bottom-right) to the shu its item must carry,
     * e.g. cell 1 shows the item with shu 4 and the centre cell 5 shows shu 5.
     */
    HashMap<Integer, Integer> INDEX_MAP = new HashMap<Integer, Integer>(){{
        put(1,4);put(2, 9);put(3,2);put(4,3);put(5,5);
        put(6,7);put(7,8);put(8,1);put(9,6);
    }};
    private int viewWidth, viewHeight;
    /**
     * Gap in pixels between the view edge and the grid border, which is where the outside labels
     * are drawn.
     */
    private int padding;

    /**
     * Items matched to cells by their "shu" field; when null or empty only the bare grid is drawn.
     */
    JSONArray data;

    public NajiaView(Context context) {
        super(context);
        init();
    }

    public NajiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NajiaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NajiaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    void init() {
        padding = AndroidUtil.dip2px(getContext(), 30);
        setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getWidth();
        viewHeight =  getHeight();

        int size = Math.max(right-left, bottom-top);
        super.onLayout(changed, left, top, left + size, top + size);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        int size = Math.max(width, height);
        // The larger measured side becomes a square with 50 px added below, e.g. 300×200 measures
        // as 300×350.
        setMeasuredDimension(size, size+50);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();
        viewHeight =  getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        XLog.i("najiaview onDraw");
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0, 0, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2f);
        // 画 边框
        int start = padding;
        int end = viewWidth - padding;
        int size = (end - start);
        // Integer division leaves the remainder in the last column and row: viewWidth 390 with
        // padding 90 gives size 210 and unitWidth 70, while size 211 still gives 70, with a 71 px
        // last column.
        int unitWidth = size / 3;
        int endY = start + size;
        // 画 外边框
        canvas.drawRect(new Rect(start, start, end, endY), paint);
        paint.setStyle(Paint.Style.FILL);

        //画 竖线
        canvas.drawLine(start+unitWidth, start, start+unitWidth, endY, paint);
        canvas.drawLine(start+2*unitWidth, start, start+2*unitWidth, endY, paint);
        // 画 横线
        canvas.drawLine(start, start + unitWidth, end, start+unitWidth, paint);
        canvas.drawLine(start, start + 2*unitWidth, end, start+2*unitWidth,paint);

        // The legend below is skipped as well.
        if(data == null || data.size() == 0) {
            XLog.e("data is null");
            return;
        }

        int xx = 0;
        float yy = 0, x = 0, y = 0;
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(AndroidUtil.dip2px(getContext(), 14));
        // 行距
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // One text line's height, used with the unitWidth/4 steps to place each cell's three
        // baselines.
        float metricsHeight = Math.abs(fontMetrics.ascent) + fontMetrics.descent;
        // 半个字的宽度
        float wordWidth = paint.measureText("字")/2;

        for (int row = 0; row < 3; row++) {
            int yStart = row * unitWidth + start;
            JSONObject unitData = null;
            for (int col = 0;col < 3; col++) {
                int xStart = col * unitWidth + start;
                // E.g. row 1, col 2 is cell 6, which INDEX_MAP sends to shu 7.
                unitData = getUnitData(col+row*3+1);
                if(unitData == null || unitData.isEmpty()) {
                    continue;
                }
                XLog.i("unit data:" + unitData.toJSONString());
                String yinGan = unitData.getString("yinGan");
                float yinGanWidth = paint.measureText(yinGan);

                // Resets the red left by the previous cell's 马 marks.
                paint.setColor(Color.BLACK);

                // 中间一行的两侧
                if(col==0 && row==1) { // 左
                    // Right-aligned against the left border by subtracting its width; the baseline
                    // sits mid-way down the middle row. The centre cell gets no outside label.
                    canvas.drawText(yinGan, start - yinGanWidth, start + unitWidth/2 + unitWidth, paint);
                }
                if(col==2 && row==1) { // 右
                    canvas.drawText(yinGan, end, start + unitWidth/2 + unitWidth, paint);
                }
                // 上
                if(row == 0) {
                    canvas.drawText(yinGan, start + col * unitWidth + unitWidth/2 - yinGanWidth/2, start - fontMetrics.descent, paint);
                }
                // 下
                if(row == 2) {
                    canvas.drawText(yinGan, start + col * unitWidth + unitWidth/2 - yinGanWidth/2, endY + metricsHeight, paint);
                }

                xx = start + col * unitWidth;
                x = xx + wordWidth;
                // 九星

                String jiuXing = unitData.getString("jiuXing");
                // Three lines step down unitWidth/4 apart: with unitWidth 70 they sit at yStart +
                // 17, 34 and 51, each plus half a line height.
                y = yStart+unitWidth/4 + metricsHeight/2;
                canvas.drawText(jiuXing, x, y, paint);
                y += unitWidth/4;
                // 天盘
                String tianPan  = unitData.getString("tianPan");
                // These flags are unboxed to boolean, so every item must carry isRuMu, isMenPo,
                // isKongWang and isMaXing.
                if(unitData.getBoolean("isRuMu")) { // 入墓
                    String tianPans[] = StringUtils.split(tianPan);
                    String ruMus = unitData.getString("ruMus");
                    for(int i =0; i < tianPans.length; i++) {
                        String curTianPan = tianPans[i];
                        if(ruMus.contains(curTianPan)) {
                            paint.setColor(Dictionarys.COLORS.RUMU);
                        }else {
                            paint.setColor(Color.BLACK);
                        }
                        // Each piece advances one full glyph, so pieces are laid out as single
                        // characters; pieces found in ruMus take the RUMU colour.
                        canvas.drawText(curTianPan, x+i*2*wordWidth, y, paint);
                    }
                }else{
                    canvas.drawText(tianPan, x, y, paint);
                }
                // 八门
                paint.setColor(Color.BLACK);
                // Black, set just above, keeps the RUMU colour from the tianPan loop from carrying
                // into this field.
                if(unitData.getBoolean("isMenPo")) {
                    paint.setColor(Dictionarys.COLORS.MENPO);
                }
                String baMen = unitData.getString("baMen");
                float baMenWidth = paint.measureText(baMen);
                xx = start + (col+1) * unitWidth;
                canvas.drawText(baMen, xx - baMenWidth - wordWidth, y, paint);
                paint.setColor(Color.BLACK);
                String diPan = unitData.getString("diPan");
                // diPan must be non-empty; its last character sits 1.5 glyphs in from the right
                // border on the third line, the rest starts at the left margin.
                String diZhi = diPan.substring(diPan.length()-1); // 最后一个，地支，强制放最下面
                y += unitWidth/4;
                canvas.drawText(diZhi, xx-3*wordWidth, y, paint);
                diPan = diPan.substring(0, diPan.length()-1); // 天干
                canvas.drawText(diPan, x, y, paint);

                boolean isKongWang = unitData.getBoolean("isKongWang");

                // The 〇 mark sits outside the border next to its cell: above or below at the
                // cell's left edge for the outer rows, left or right of the border for the middle
                // row; the centre cell gets none.
                if(row==0 && isKongWang) {
                    canvas.drawText("〇", xStart, start - fontMetrics.descent, paint);
                }else if(row ==1 && col ==0 && isKongWang) {
                    canvas.drawText("〇", start - paint.measureText("〇"), start + unitWidth + metricsHeight, paint);
                }else if(row ==1 && col==2 && isKongWang) {
                    canvas.drawText("〇", end, start + unitWidth + metricsHeight, paint);
                }else if(row ==2 && isKongWang) {
                    canvas.drawText("〇", xStart, endY + metricsHeight, paint);
                }

                // 马星
                boolean isMaXing = unitData.getBoolean("isMaXing");
                paint.setColor(Color.rgb(255,0,0));
                float maXingWidth = paint.measureText("马");
                // Only the four corner cells carry 马, drawn in red just outside the matching grid
                // corner.
                if(col == 0 && row == 0 && isMaXing) {
                    canvas.drawText("马", start - maXingWidth, start - fontMetrics.descent, paint);
                }
                if(col == 2 && row == 0 && isMaXing) {
                    canvas.drawText("马", end, start - fontMetrics.descent, paint);
                }
                if(col == 0 && row == 2 && isMaXing) {
                    canvas.drawText("马", start - maXingWidth, endY+metricsHeight, paint);
                }
                if(col == 2 && row == 2 && isMaXing) {
                    canvas.drawText("马", end, endY+metricsHeight, paint);
                }


            }
        }
        // 颜色说明
        String des = "颜色说明："+"入墓，门破";
        float desWidth = paint.measureText(des);
        String des1 = "颜色说明：";
        float des1Width = paint.measureText(des1);
        // Centred by the whole string's width; the three pieces are then drawn in their own
        // colours at offsets taken from that layout.
        xx = (int) ((viewWidth - desWidth) / 2);
        yy = endY+2*metricsHeight + 20;
        paint.setColor(Color.GRAY);
        canvas.drawText(des1, xx, yy, paint);
        paint.setColor(Dictionarys.COLORS.RUMU);
        canvas.drawText("入墓，", xx + des1Width, yy, paint);
        paint.setColor(Dictionarys.COLORS.MENPO);
        // Starts after des1 plus three glyph widths, the three characters of "入墓，".
        canvas.drawText("门破", xx + des1Width + 3*2*wordWidth, yy, paint);

    }

    /**
     * Maps the cell number through INDEX_MAP, then scans data and returns the first item with that
     * shu, or null if none matches. Needs data non-null, which onDraw checks first.
     */
    JSONObject getUnitData(int shu) {
        shu = INDEX_MAP.get(shu);
        for(int i = 0; i < data.size(); i++) {
            JSONObject item = data.getJSONObject(i);
            int curShu = item.getIntValue("shu");
            if(shu == curShu) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getX();
        event.getY();
        event.getAction();

        // Every touch event triggers a redraw; returning true keeps the rest of the gesture coming
        // to this view.
        invalidate();

        return true;
    }

    public void setData(JSONArray data) {
        // Kept by reference, so later changes to the array show on the next redraw.
        this.data = data;
        invalidate();
    }
}
