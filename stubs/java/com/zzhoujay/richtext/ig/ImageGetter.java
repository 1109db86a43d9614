// Stand-in for the com.zzhoujay:richtext library (ImageGetter): only the members the app calls.
package com.zzhoujay.richtext.ig;

import android.graphics.Bitmap;

import com.zzhoujay.richtext.ImageHolder;

import java.io.File;
import java.io.IOException;

/**
 * Fetches an image of the text; called off the main thread.
 */
public interface ImageGetter {
    /**
     * @param cacheDir where downloads may be kept, null if RichText.initCacheDir was not called yet
     * @return the image, null if it cannot be decoded
     */
    Bitmap getBitmap(ImageHolder holder, File cacheDir) throws IOException;
}
