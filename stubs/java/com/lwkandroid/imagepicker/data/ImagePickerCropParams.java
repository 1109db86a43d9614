// Stand-in for the com.lwkandroid imagepicker library (ImagePickerCropParams): only the members the
// app calls.
package com.lwkandroid.imagepicker.data;

/**
 * The picked image is cut to aspectX:aspectY around its centre and scaled to outputX x outputY.
 */
public class ImagePickerCropParams {

    final int aspectX, aspectY, outputX, outputY;

    public ImagePickerCropParams(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    public int[] toArray() {
        return new int[]{aspectX, aspectY, outputX, outputY};
    }
}
