/*
 * Bean for one banner item whose url and title reach the banner view through the two
 * BaseBannerInfo getters.
 */
package com.zalteno.yijing.model.data;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * One banner item: its image URL and title.
 */
public class BannerImageInfo implements BaseBannerInfo {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        // The banner loads its image from this value; a null url passes through unchanged.
        return url;
    }

    @Override
    public String getXBannerTitle() {
        // Returns the same title as getTitle.
        return title;
    }
}
