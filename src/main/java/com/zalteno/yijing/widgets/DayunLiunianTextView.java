/*
 * Draws one centred line of text above a grey divider and one or more centred lines below it, and
 * passes taps on to a listener. initView reads the colours, sizes and both strings from the
 * TwoLineTextView attributes. onSizeChanged caches the size that onDraw centres against, and
 * setText swaps both strings and asks for a redraw. A tap calls the listener given to
 * setViewClickListener with the string form of the view's tag, so a tag and a listener must be set
 * before the view is clicked.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalteno.yijing.R;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.StringUtils;

/**
 * 上下两行文字
 */
public class DayunLiunianTextView extends View implements View.OnClickListener {
    /**
     * upText is drawn as a single line; downText is split with StringUtils.split, and each element
     * is drawn on its own line.
     */
    private String upText;
    private String downText;
    private int upTextColor;
    private int upTextSize;
    private int downTextColor;
    private int downTextSize;

    /**
     * Cached in onSizeChanged; onDraw centres everything inside this box, so both stay 0 until the
     * first layout.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Filled only by computeSize, from the widest line and the summed line heights.
     */
    private int defaultWidth;
    private int defaultHeight;
    private int padding;

    public DayunLiunianTextView(Context context) {
        super(context);
        initView(context,null);
    }

    public DayunLiunianTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DayunLiunianTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    int ux=0,dx=0;

    /**
     * The up size defaults to dip2px of 10 and the down size to dip2px of 12 when the attributes
     * are absent. The TypedArray is recycled once every value has been copied into fields. The
     * view registers itself as its own click listener, so onClick is the only tap path.
     */
    void initView(Context context, @Nullable AttributeSet attrs){
        int defaultUpSize = AndroidUtil.dip2px(getContext(), 10);
        int defaultDownSize = AndroidUtil.dip2px(getContext(),12 );
        // WRAP_CONTENT is only a default; a parent that calls setLayoutParams later replaces it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.TwoLineTextView);
        upTextColor=  typedArray.getColor(R.styleable.TwoLineTextView_tl_upTextColor,getResources().getColor(R.color.font_orange));
        downTextColor=typedArray.getColor(R.styleable.TwoLineTextView_tl_downTextColor,getResources().getColor(R.color.font_black));
        upTextSize= typedArray.getDimensionPixelSize(R.styleable.TwoLineTextView_tl_upTextSize, defaultUpSize);
        downTextSize=typedArray.getDimensionPixelSize(R.styleable.TwoLineTextView_tl_downTextSize, defaultDownSize);
        upText= typedArray.getString(R.styleable.TwoLineTextView_tl_upText);
        downText=typedArray.getString(R.styleable.TwoLineTextView_tl_downText);
        typedArray.recycle();
        setPadding(0,0,0,0);
        setClickable(true);
        setOnClickListener(this);

    }

    // 记录当前视图的宽高
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Stores the new size through getWidth/getHeight, which already equal w and h at this
        // point.
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("","onSizeChanged w="+w+",h="+h+",oldw="+oldw+",oldh="+oldh);
        viewWidth= getWidth();
        viewHeight=getHeight();

    }

    /**
     * Centres the whole block vertically and each line horizontally. Example: viewHeight 200,
     * upHeight 30, downHeight 36 and two down lines give a height of 102 and an offset of
     * (200-102-30)/2 = 34. The up baseline is then 64, the divider 84, and the down baselines 130
     * and 166.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画笔
        Paint paint = new Paint();
        //设置paint的style为FILL：填充
        paint.setStyle(Paint.Style.FILL);
        //设置paint的是否为抗锯齿
        paint.setAntiAlias(true);
        //设置画笔颜色
        paint.setColor(upTextColor);
        //设置paint的文字大小，这个是像素
        paint.setTextSize(upTextSize);
        //文字居中算法
        //ABCD就代表一个文字，sp是文字
        //ABCD层级 : 最高 - ascent - top
        //         最高 - ascent -
        //               |
        //------------- baseline
        //               |
        //               |
        //               |
        //最低 - descent -bottom
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Line height is descent plus the magnitude of ascent, since ascent is negative above the
        // baseline.
        float upHeight = fontMetrics.descent+Math.abs(fontMetrics.ascent);
        float upTextWidth=paint.measureText(upText);
        paint.setTextSize(downTextSize);
        Paint.FontMetrics downFontMetrics=paint.getFontMetrics();
        float downHeight=downFontMetrics.descent+Math.abs(downFontMetrics.ascent);
        // Only the first element's width sets the shared x position of all down lines, so longer
        // later lines are not centred on their own.
        String downArr[]= StringUtils.split(downText);
        float downWidth=paint.measureText(downArr[0]);
        float height = upHeight;
        // Adds one downHeight per down line, so the total height grows with the number of elements
        // the split returns.
        for(int i=0;i<downArr.length;i++){
            height+=downHeight;
        }

        //画布偏移. The down lines sit a further 30px lower, so the 30 is centred too.
        float offset=(viewHeight-height-30)/2;
        //设置画笔颜色
        paint.setColor(Color.rgb(205,205,205));
        paint.setStrokeWidth(2);//画笔宽度

        // The divider sits 20px below the up text's baseline, inside the 30px gap before the first
        // down line.
        canvas.drawLine(0,offset+upHeight+20,viewWidth,offset+upHeight+20,paint);

        //设置画笔颜色
        paint.setColor(upTextColor);
        //设置paint的文字大小，这个是像素
        paint.setTextSize(upTextSize);

        float upTextStartPaddingStart = (viewWidth - upTextWidth)/2;//居中
        // The baseline sits at offset+upHeight, so the top of the up text lands near offset.
        canvas.drawText(upText,upTextStartPaddingStart,offset+upHeight,paint);

        //设置画笔颜色
        paint.setColor(downTextColor);
        //设置paint的文字大小，这个是像素
        paint.setTextSize(downTextSize);
        float downStartPaddingStart =  (viewWidth - downWidth) / 2;
        for(int i=0;i<downArr.length;i++){
            // Line i's baseline is (i+1) line heights below the up baseline, plus the 30px gap
            // that the offset also accounts for.
            canvas.drawText(downArr[i], downStartPaddingStart, offset+upHeight+ downHeight*(i+1)+30, paint);
        }

    }

    // 计算宽高
    void computeSize() {

        // computeSize uses the same measuring steps as onDraw but leaves out the 30px gap and only
        // stores the size.
        Paint paint = new Paint();
        //设置paint的style为FILL：填充
        paint.setStyle(Paint.Style.FILL);
        //设置paint的是否为抗锯齿
        paint.setAntiAlias(true);
        //设置画笔颜色
        paint.setColor(upTextColor);
        //设置paint的文字大小，这个是像素
        paint.setTextSize(upTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float height = fontMetrics.descent+Math.abs(fontMetrics.ascent);
        float upTextWidth=paint.measureText(upText);
        paint.setTextSize(downTextSize);
        Paint.FontMetrics downFontMetrics=paint.getFontMetrics();
        float downHeight=downFontMetrics.descent+Math.abs(downFontMetrics.ascent);
        String downArr[]= StringUtils.split(downText);
        float downWidth=paint.measureText(downArr[0]);
        for(int i=0;i<downArr.length;i++){
            height+=downHeight;
        }
        // The block is as wide as the wider of the up line and the first down line.
        defaultWidth= (int) Math.max(upTextWidth,downWidth);
        defaultHeight=(int) height;

    }

    /**
     * This only triggers a redraw; the new text is measured during the next onDraw.
     */
    public void setText(String upText, String downText) {
        this.upText = upText;
        this.downText = downText;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        // The tag's toString is what reaches the listener; DayunLiunianView stores a fastjson
        // JSONObject here, whose string form is its JSON text.
        listener.onViewClick(v,v.getTag().toString());
    }
    /**
     * Receives the tapped view and the string form of its tag.
     */
    public interface OnTwoLineTextViewClickListener{
        public void onViewClick(View v, String data);
    }
    private OnTwoLineTextViewClickListener listener;
    public void setViewClickListener(OnTwoLineTextViewClickListener listener){
        this.listener=listener;
    }


}
