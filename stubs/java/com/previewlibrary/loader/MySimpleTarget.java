// Stand-in for the previewlibrary (ZoomPreviewPicture) library (MySimpleTarget): only the members
// the app calls.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Told by the IZoomMediaLoader when the picture is on screen or could not be loaded.
 */
public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
