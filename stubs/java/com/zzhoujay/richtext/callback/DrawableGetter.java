// Stand-in for the com.zzhoujay:richtext library (DrawableGetter): only the members the app calls.
package com.zzhoujay.richtext.callback;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;

/**
 * Gives the drawable shown while an image loads (placeHolder) or when it fails (errorImage).
 */
public interface DrawableGetter {
    Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView);
}
