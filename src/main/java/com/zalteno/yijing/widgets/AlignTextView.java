/*
 * Draws justified text: every wrapped line except the last is stretched to the view's inner width
 * by adding equal space between its characters. onDraw takes the line breaks from the TextView's
 * own Layout and draws each line itself with the view's paint. drawScaledText does the spacing. A
 * line that ends in a newline, or holds one character, is drawn as is. The alignOnlyOneLine
 * attribute decides whether text that fits on a single line is also stretched. Text that is not a
 * plain String is drawn by the normal TextView path.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;

public class AlignTextView extends AppCompatTextView {

    private int viewWidth;
    private int viewHeight;
    /**
     * When true and the layout has exactly one line, that line is stretched; otherwise a lone line
     * is treated as the last line and left unstretched.
     */
    private boolean alignOnlyOneLine = false;

    public AlignTextView(Context context) {
        super(context);
        initAttr(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = attributes.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        // The TypedArray goes back to the shared pool here, so it must not be read after this
        // call.
        attributes.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        XLog.i("onLayout getWidth()=" + getWidth());
        XLog.i("onLayout getHeight()=" + getHeight());
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        XLog.i("onLayout getWidth()=" + getWidth());
        XLog.i("onLayout getHeight()=" + getHeight());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        int textColor = getCurrentTextColor();
        // The colour and drawable state are set by hand because the text is drawn straight through
        // this paint, not by super.onDraw.
        paint.setColor(textColor);
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        // Spanned or other non-String text skips justification completely.
        if (!(text instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String textContent = (String) text;
        Layout layout = getLayout();
        paint.getFontMetrics();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Layout baselines are measured from the layout's top, so the top padding is added to
            // place them in view coordinates.
            int lineBaseline = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart =  layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // This check comes before the last-line check, because the only line of a one-line
            // layout is also its last line.
            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                drawScaledText(canvas, textContent.substring(lineStart, lineEnd), lineBaseline, StaticLayout.getDesiredWidth(textContent, lineStart, lineEnd, paint), paint);
                continue;
            }

            if (i == layout.getLineCount() - 1) {
                // 最后一行
                canvas.drawText(textContent.substring(lineStart), getPaddingLeft(), lineBaseline, paint);
                continue;
            }
            drawScaledText(canvas, textContent.substring(lineStart, lineEnd), lineBaseline, StaticLayout.getDesiredWidth(textContent, lineStart, lineEnd, paint), paint);
        }
    }

    /**
     * Spreads the gap between the line's natural width and the inner width evenly over the spaces
     * between characters.
     */
    private void drawScaledText(Canvas canvas, final String line, float lineY,
                                float lineWidth, TextPaint paint) {
        if (line.length() < 1) {
            return;
        }
        float x = getPaddingLeft();
        boolean isLast = line.charAt(line.length() - 1) == '\n';
        int minimumNumber = line.length() - 1;
        if (isLast || minimumNumber == 0) {
            canvas.drawText(line, x, lineY, paint);
            return;
        }

        // For example, a measured width of 300, padding of 10 on each side, a line width of 200
        // and 5 characters give 4 gaps, so d = (300 - 200 - 20) / 4 = 20 px.
        float d = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / (minimumNumber + 0.0f);
        for (int i = 0; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, paint);
            canvas.drawText(c, x, lineY, paint);
            // Each character moves x by its own width plus d, so the last character ends roughly
            // at the right padding edge.
            x += cw + d;
        }
    }
}
