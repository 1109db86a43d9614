// Stand-in for the com.zzhoujay:richtext library (RichText): only the members the app calls.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

/**
 * Entry point: from(html) gives the builder whose into(TextView) shows the HTML with its images.
 */
public final class RichText {

    static File cacheDir;

    private RichText() {
    }

    /**
     * Downloaded images are kept under the app's cache directory from now on.
     */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        dir.mkdirs();
        cacheDir = dir;
    }

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    /**
     * Drops what was bound to tag; this stand-in keeps nothing per tag.
     */
    public static void clear(Object tag) {
    }
}
