// Stand-in for the XBanner library (BaseBannerInfo): only the members the app calls.
package com.stx.xhb.androidx.entity;

/**
 * One item of an XBanner.
 */
public interface BaseBannerInfo {

    /** The item's image (the app's loadBanner callback loads it). */
    Object getXBannerUrl();

    /** The item's title; the stand-in gives it to the page as its content description. */
    String getXBannerTitle();
}
