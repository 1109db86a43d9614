/*
 * Draws a 3×3 grid from a JSON array of cell records, lays each record's text out inside and
 * around its cell, and adds a colour legend under the grid. setData stores the array and asks for
 * a redraw. onDraw walks the nine grid positions in reading order, uses getUnitData and INDEX_MAP
 * to pick the record whose shu value belongs to each position, and paints that record's fields.
 * onMeasure sizes the view so the square grid, the marks below it and the legend fit in a height
 * derived from the width. Until data holds at least one record, only the empty grid is drawn.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.utils.StringUtils;

import java.util.HashMap;

public class QimenView extends View {

    /**
     * Maps a grid position, counted 1 to 9 left to right and top to bottom, to the shu value of
     * the record shown there. For example, position 1 (the top-left cell) shows the record with
     * shu 4, and position 5 (the centre) shows shu 5. getUnitData unboxes the result, so a
     * position outside 1 to 9 throws NullPointerException.
     */
    HashMap<Integer, Integer> INDEX_MAP = new HashMap() {
        {
            put(1, 4);
            put(2, 9);
            put(3, 2);
            put(4, 3);
            put(5, 5);
            put(6, 7);
            put(7, 8);
            put(8, 1);
            put(9, 6);
        }
    };

    private int windowWidth;
    private int windowHeight;

    private int viewWidth;
    private int viewHeight;

    /**
     * This is 30 dp converted to pixels. The marks drawn outside the grid sit in this band, so
     * making it narrower than that text can push it past the view edge.
     */
    private int padding;//上下左右距离

    /**
     * Records read by onDraw, each keyed by shu plus the text and flag fields used there; setData
     * replaces the reference.
     */
    JSONArray data;

    public QimenView(Context context) {
        super(context);
        init();
    }

    public QimenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QimenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public QimenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    void init() {
        windowWidth = AndroidUtil.getScreenWidth(getContext());
        windowHeight = AndroidUtil.getScreenHeight(getContext());
        padding = AndroidUtil.dip2px(getContext(), 30.0f);

        // The view's own padding is zeroed; all spacing comes from the padding field, which onDraw
        // and onMeasure apply themselves.
        setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // onDraw takes the grid's side from viewWidth alone, so this value must be current before
        // drawing.
        viewWidth = getWidth();
        viewHeight = getHeight();
        int newSize = Math.max(right - left, bottom - top);

        super.onLayout(changed, left, top, left + newSize, top + newSize);
    }

    /**
     * Keeps the width it is given; the height holds the square grid and, below it, the colour
     * legend that onDraw puts two text heights and 20 px under the grid.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        Paint brush = new Paint();
        // Uses the same 40 px text size as onDraw, so both compute the same line height.
        brush.setTextSize(40);
        Paint.FontMetrics fm = brush.getFontMetrics();

        // The grid bottom is at width − padding, because the grid starts at padding and its side
        // is width − 2·padding. With width 1080, padding 90, ascent −37 and descent 10, the line
        // height is 47, giving 1080 − 90 + 94 + 20 + 10 = 1114 px. The final descent leaves room
        // under the legend baseline.
        setMeasuredDimension(width, (int) Math.ceil(width - padding + (Math.abs(fm.ascent) + fm.descent) * 2 + 20 + fm.descent));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint brush = new Paint();

        Rect background = new Rect();

        canvas.drawRect(background, brush);

        int startx = padding;
        int starty = padding;
        brush.setColor(Color.rgb(0, 0, 0));
        brush.setStyle(Paint.Style.STROKE);
        brush.setAntiAlias(true);
        brush.setStrokeWidth(2);

        int endx = viewWidth - padding;
        // The grid is square: its bottom edge reuses the right edge's coordinate, so its side is
        // viewWidth minus twice padding whatever the view's height.
        int endy = endx;

        int width = endx - startx;
        // This is integer division. A 900 px side gives 300 px cells; a 901 px side also gives
        // 300, and the spare pixel falls in the last row and column, still inside the outer
        // rectangle.
        int unitWidth = width / 3;

        Rect rect;

        rect = new Rect(startx, starty,
                endx, endy);

        canvas.drawRect(rect, brush);

        // The lines keep the 2 px stroke width whatever the style; FILL is set for the text drawn
        // next.
        brush.setStyle(Paint.Style.FILL);
        Point p1 = new Point(startx + unitWidth, starty);
        Point p2 = new Point(startx + unitWidth, endy);

        // 画线
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, brush);
        p1 = new Point(startx + unitWidth * 2, starty);
        p2 = new Point(startx + unitWidth * 2, endy);
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, brush);
        p1 = new Point(startx, starty + unitWidth);
        p2 = new Point(endx, starty + unitWidth);
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, brush);
        p1 = new Point(startx, starty + unitWidth * 2);
        p2 = new Point(endx, starty + unitWidth * 2);
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, brush);

        brush.setTextAlign(Paint.Align.LEFT);
        brush.setTextSize(40);

        Paint.FontMetrics fm = brush.getFontMetrics();

        XLog.i(fm.top);
        XLog.i(fm.bottom);
        XLog.i(fm.leading);

        JSONArray json = data;

        // Without records the grid lines are already drawn, but no text and no legend follow.
        if (json == null || json.size() == 0) {
            XLog.e("data is null");
            return;
        }

        JSONObject da;

        String text = "";

        // h is one text line's height. baseWidth is half the width of one CJK glyph, so baseWidth
        // * 2 advances by one glyph.
        float h = Math.abs(fm.ascent) + fm.descent;
        float baseWidth = brush.measureText("字") / 2;
        float textWidth = 0;

        float offsetTopH = 0;

        // Baseline for marks above the top row: lifting it by the descent makes the glyphs end
        // exactly at the grid's top edge.
        offsetTopH = starty - fm.descent;
        for (int i = 0; i < 3; i++) {
            starty = unitWidth * i + starty;
            for (int j = 0; j < 3; j++) {
                // For example, i = 1 and j = 2 gives position 6, which INDEX_MAP turns into shu 7.
                da = getUnitData(j + 1 + i * 3);//下标开始1九宫格

                // A position with no matching record, or with an empty one, stays blank.
                if (da == null || da.isEmpty()) continue;
                XLog.i("unit data:" + da.toJSONString());

                text = da.getString("yinGan");
                textWidth = brush.measureText(text);
                brush.setColor(Color.BLACK);

                // yinGan is drawn outside the grid, centred on its cell. It goes left of the
                // middle-left cell, right of the middle-right cell, above each top-row cell and
                // below each bottom-row cell. The centre cell gets none.
                if (j == 0 && i == 1) {
                    canvas.drawText(text, padding - textWidth, padding + unitWidth / 2 + unitWidth, brush);
                } else if (j == 2 && i == 1) {
                    canvas.drawText(text, endx, unitWidth / 2 + padding + unitWidth, brush);
                } else {
                    if (i == 0) {
                        canvas.drawText(text, padding + unitWidth / 2 + j * unitWidth - (textWidth / 2), offsetTopH, brush);
                    }
                    if (i == 2) {
                        // endx also equals the grid's bottom edge, so endx + h puts the baseline
                        // one line below the grid.
                        canvas.drawText(text, (padding + unitWidth / 2 + j * unitWidth - (textWidth / 2)), endx + h, brush);
                    }
                }

                // The cell's top-left corner is recomputed from padding rather than added to the
                // previous value, so offsets never build up across cells.
                starty = unitWidth * i + padding;

                startx = unitWidth * j + padding;

                text = da.getString("baShen");

                // Rows sit at quarters of the cell's height, each baseline lowered by half a line:
                // baShen on the first, tianPan and jiuXing on the second, diPan and baMen on the
                // third. With a 300 px cell and h of 47, the baselines fall about 98, 173 and 248
                // px below the cell top.
                canvas.drawText(text, startx + baseWidth, h / 2 + starty + unitWidth / 4, brush);

                text = da.getString("tianPan");
                // When isRuMu or isJiXing is set, tianPan is drawn piece by piece from
                // StringUtils.split so each piece can get its own colour. A piece found in ruMus
                // takes RUMU, one found in jiXings takes JIXING, and one found in both (when both
                // flags are set) takes XINGMU; any other piece is black. getBoolean's Boolean is
                // unboxed, so records need these flag keys.
                if (da.getBoolean("isRuMu") && !da.getBoolean("isJiXing")) {
                    String[] _arr = StringUtils.split(text);
                    float wid = 0;
                    String ruMus = da.getString("ruMus");
                    for (int l = 0; l < _arr.length; l++) {
                        String wd = _arr[l];
                        if (ruMus.contains(wd)) {
                            brush.setColor(Dictionarys.COLORS.RUMU);
                        } else {
                            brush.setColor(Color.BLACK);
                        }
                        // Pieces start half a glyph in from the cell edge and advance one glyph
                        // each; the third piece (l = 2) starts two glyph widths after the first.
                        wid = baseWidth * 2 * l;
                        canvas.drawText(wd, startx + baseWidth + wid, h / 2 + starty + unitWidth / 4 * 2, brush);
                    }
                } else if (da.getBoolean("isJiXing") && !da.getBoolean("isRuMu")) {
                    String[] _arr = StringUtils.split(text);
                    float wid = 0;
                    String jiXings = da.getString("jiXings");
                    for (int l = 0; l < _arr.length; l++) {
                        String wd = _arr[l];
                        if (jiXings.contains(wd)) {
                            brush.setColor(Dictionarys.COLORS.JIXING);
                        } else {
                            brush.setColor(Color.BLACK);
                        }
                        wid = baseWidth * 2 * l;
                        canvas.drawText(wd, startx + baseWidth + wid, h / 2 + starty + unitWidth / 4 * 2, brush);
                    }

                } else if (da.getBoolean("isRuMu") && da.getBoolean("isJiXing")) {
                    String[] _arr = StringUtils.split(text);
                    float wid = 0;

                    String ruMus = da.getString("ruMus");
                    String jiXings = da.getString("jiXings");
                    String wd;
                    for (int l = 0; l < _arr.length; l++) {
                        wd = _arr[l];
                        if (ruMus.contains(wd) && jiXings.contains(wd)) {
                            brush.setColor(Dictionarys.COLORS.XINGMU);
                        } else if (jiXings.contains(wd)) {
                            brush.setColor(Dictionarys.COLORS.JIXING);
                        } else if (ruMus.contains(wd)) {
                            brush.setColor(Dictionarys.COLORS.RUMU);
                        } else {
                            brush.setColor(Color.BLACK);
                        }

                        wid = baseWidth * 2 * l;
                        canvas.drawText(wd, startx + baseWidth + wid, h / 2 + starty + unitWidth / 4 * 2, brush);
                    }
                } else {
                    canvas.drawText(text, startx + baseWidth, h / 2 + starty + unitWidth / 4 * 2, brush);
                }

                brush.setColor(Color.BLACK);

                // isMenPo only recolours baMen; black is restored before jiuXing is drawn.
                if (da.getBoolean("isMenPo")) {
                    brush.setColor(Dictionarys.COLORS.MENPO);
                }

                text = da.getString("baMen");
                // baMen and jiuXing start one and a half glyph widths in from the cell's right
                // edge.
                canvas.drawText(text, startx + unitWidth - baseWidth * 3, h / 2 + starty + unitWidth / 4 * 3, brush);
                brush.setColor(Color.BLACK);
                text = da.getString("jiuXing");
                canvas.drawText(text, startx + unitWidth - baseWidth * 3, h / 2 + starty + unitWidth / 4 * 2, brush);

                text = da.getString("diPan");
                // diPan is coloured like tianPan, with one difference: when both flags are set, a
                // piece found in either ruMus or jiXings takes XINGMU.
                if (da.getBoolean("isRuMu") && !da.getBoolean("isJiXing")) {
                    String[] _arr = StringUtils.split(text);
                    float wid = 0;
                    String ruMus = da.getString("ruMus");
                    for (int l = 0; l < _arr.length; l++) {
                        String wd = _arr[l];
                        if (ruMus.contains(wd)) {
                            brush.setColor(Dictionarys.COLORS.RUMU);
                        } else {
                            brush.setColor(Color.BLACK);
                        }
                        wid = baseWidth * 2 * l;
                        canvas.drawText(wd, startx + baseWidth + wid, h / 2 + starty + unitWidth / 4 * 3, brush);
                    }
                } else if (da.getBoolean("isJiXing") && !da.getBoolean("isRuMu")) {
                    String[] _arr = StringUtils.split(text);
                    float wid = 0;
                    String jiXings = da.getString("jiXings");
                    for (int l = 0; l < _arr.length; l++) {
                        String wd = _arr[l];
                        if (jiXings.contains(wd)) {
                            brush.setColor(Dictionarys.COLORS.JIXING);
                        } else {
                            brush.setColor(Color.BLACK);
                        }
                        wid = baseWidth * 2 * l;
                        canvas.drawText(wd, startx + baseWidth + wid, h / 2 + starty + unitWidth / 4 * 3, brush);
                    }

                } else if (da.getBoolean("isRuMu") && da.getBoolean("isJiXing")) {
                    String[] _arr = StringUtils.split(text);
                    float wid = 0;

                    String ruMus = da.getString("ruMus");
                    String jiXings = da.getString("jiXings");
                    String wd;
                    for (int l = 0; l < _arr.length; l++)
                    {
                        wd = _arr[l];
                        if (ruMus.contains(wd) || jiXings.contains(wd)) {
                            brush.setColor(Dictionarys.COLORS.XINGMU);
                        } else {
                            brush.setColor(Color.BLACK);
                        }

                        wid = baseWidth * 2 * l;
                        canvas.drawText(wd, startx + baseWidth + wid, h / 2 + starty + unitWidth / 4 * 3, brush);
                    }
                } else {
                    canvas.drawText(text, startx + baseWidth, h / 2 + starty + unitWidth / 4 * 3, brush);
                }

                brush.setColor(Color.BLACK);

                // The 〇 mark for isKongWang sits outside the grid, like yinGan. It goes above
                // top-row cells and below bottom-row cells at the cell's left x, and beside the
                // middle-left and middle-right cells one line below the row's top. The centre cell
                // never shows it.
                boolean isKongWang = da.getBoolean("isKongWang");

                if (i == 0 && isKongWang) {
                    canvas.drawText("〇", (float) startx, offsetTopH, brush);
                } else if (i == 1 && j == 0 && isKongWang) {
                    canvas.drawText("〇", padding - brush.measureText("〇"), padding + unitWidth + h, brush);
                } else if (i == 1 && j == 2 && isKongWang) {
                    canvas.drawText("〇", endx, padding + unitWidth + h, brush);
                } else if (i == 2 && isKongWang) {
                    canvas.drawText("〇", (float) startx, endx + h, brush);
                }

                boolean isMaXing = da.getBoolean("isMaXing");

                // The red 马 mark appears only for the four corner cells, just outside the grid
                // beside the corner. The brush stays red until the next cell sets black at the top
                // of the loop.
                brush.setColor(Color.rgb(255, 0, 0));

                float wd = brush.measureText("马");
                if (j == 0 && i == 0 && isMaXing) {
                    canvas.drawText("马", startx - wd, offsetTopH, brush);
                } else if (j == 2 && i == 0 && isMaXing) {
                    canvas.drawText("马", (float) endx, offsetTopH, brush);
                } else if (j == 0 && i == 2 && isMaXing) {
                    canvas.drawText("马", startx - wd, endx + h, brush);
                } else if (j == 2 && i == 2 && isMaXing) {
                    canvas.drawText("马", (float) endx, endx + h, brush);
                }
            }

            // Both start values return to the grid corner after each row.
            starty = padding;
            startx = padding;
        }

        String content = "";
        content += "颜色说明：";
        content += "入墓，";
        content += "击刑，";
        content += "门破，";
        content += "刑+墓";

        // The joined legend is measured only to centre the whole line horizontally.
        float wd = brush.measureText(content);
        float legendTitleWidth = brush.measureText("颜色说明：");
        startx = (int) ((viewWidth - wd)/2);
        // This is the same offset onMeasure reserves, so the legend baseline falls inside the
        // measured height.
        float legendY = endy + h * 2 + 20;

        brush.setColor(Color.GRAY);

        float legendX = startx;

        canvas.drawText("颜色说明：", legendX, legendY, brush);

        brush.setColor(Dictionarys.COLORS.RUMU);

        legendX += legendTitleWidth;

        canvas.drawText("入墓，", legendX, legendY, brush);

        brush.setColor(Dictionarys.COLORS.JIXING);

        // Each legend item is three glyphs long, so the pen moves three glyph widths; the 2 + 1
        // used below also totals three.
        legendX += baseWidth * 2 * 3;

        canvas.drawText("击刑，", legendX, legendY, brush);

        brush.setColor(Dictionarys.COLORS.MENPO);

        legendX += baseWidth * 2 * 3;

        canvas.drawText("门破，", legendX, legendY, brush);

        brush.setColor(Dictionarys.COLORS.XINGMU);
        legendX += baseWidth * 2 * 2 + baseWidth * 2 * 1;
        canvas.drawText("刑+墓", legendX, legendY, brush);
    }

    /**
     * Returns the first record whose shu equals the value INDEX_MAP gives for index, or null when
     * none matches. With duplicate shu values, the earliest record in data wins. data must be
     * non-null; onDraw checks this before calling.
     */
    JSONObject getUnitData (int index) {
        int unitShu = INDEX_MAP.get(index);
        JSONObject unit;

        for(int i = 0; i< data.size(); i++) {
            unit = data.getJSONObject(i);

            // getIntValue yields 0 for a record without shu, which never matches a value from
            // INDEX_MAP.
            if (unitShu == unit.getIntValue("shu")) {
                return unit;
            }
        }

        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getX();
        event.getY();
        event.getAction();

        // Every touch requests a redraw, and returning true keeps the rest of the gesture coming
        // to this view.
        invalidate();
        return true;
    }

    /**
     * Replaces the records and schedules a redraw; null or an empty array leaves only the grid.
     */
    public void setData(JSONArray data) {
        this.data = data;

        invalidate();
    }
}
