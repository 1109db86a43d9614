// Stand-in for the com.zzhoujay:richtext library (ImageHolder): only the members the app calls.
package com.zzhoujay.richtext;

/**
 * One image of the text.
 */
public class ImageHolder {

    private final String source;

    ImageHolder(String source) {
        this.source = source;
    }

    /**
     * The image's URL (the img tag's src).
     */
    public String getSource() {
        return source;
    }

    public enum ScaleType {
        /** The image is scaled to the TextView's width, keeping its aspect ratio. */
        fit_auto
    }
}
