// Stand-in for the XBanner library (XBanner): only the members the app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.Collections;
import java.util.List;

/**
 * Shows the banner items one after another (a new one every 3 s while on screen) in one
 * ImageView page, which the XBannerAdapter given to loadImage fills for each item.
 */
public class XBanner extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final ImageView page;
    private final Runnable next = this::showNext;
    private List<? extends BaseBannerInfo> data = Collections.emptyList();
    private XBannerAdapter adapter;
    private int position;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        data = models;
        show(0);
        schedule();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        show(position);
    }

    private void show(int position) {
        if (data.isEmpty()) {
            return;
        }
        this.position = position;
        BaseBannerInfo item = data.get(position);
        page.setContentDescription(item.getXBannerTitle());
        if (adapter != null) {
            adapter.loadBanner(this, item, page, position);
        }
    }

    private void showNext() {
        show((position + 1) % data.size());
        schedule();
    }

    private void schedule() {
        removeCallbacks(next);
        if (isAttachedToWindow() && data.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        /**
         * @param model the item (a BaseBannerInfo given to setBannerData)
         * @param view  the page, an ImageView
         */
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
