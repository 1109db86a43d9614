// Stand-in for the previewlibrary (ZoomPreviewPicture) library (IZoomMediaLoader): only the members
// the app calls.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * The app's image loader, registered with ZoomMediaLoader.init; the preview screen shows each
 * picture through it.
 */
public interface IZoomMediaLoader {

    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    /** The preview's fragment stopped. */
    void onStop(Fragment context);

    /** The preview screen closed. */
    void clearMemory(Context c);
}
