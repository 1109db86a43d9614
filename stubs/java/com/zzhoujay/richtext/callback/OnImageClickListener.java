// Stand-in for the com.zzhoujay:richtext library (OnImageClickListener): only the members the app calls.
package com.zzhoujay.richtext.callback;

import java.util.List;

/**
 * Told of a tap on an image: the URLs of all the text's images and the index of the tapped one.
 */
public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
