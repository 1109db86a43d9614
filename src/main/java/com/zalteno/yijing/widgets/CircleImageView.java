package com.zalteno.yijing.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image; the civ_* attributes and the drawing come from de.hdodenhof's
 * CircleImageView.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
