// Stand-in for the previewlibrary (ZoomPreviewPicture) library (IThumbViewInfo): only the members
// the app calls.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One picture handed to GPreviewBuilder.setData; it travels to the preview screen as a Parcelable.
 */
public interface IThumbViewInfo extends Parcelable {

    /** The picture's URL (a ".gif" URL is shown with the loader's displayGifImage). */
    String getUrl();

    /** Where the thumbnail sits on screen; this stand-in does not animate from it. */
    Rect getBounds();

    /** A video's URL, or null; this stand-in shows only pictures. */
    String getVideoUrl();
}
