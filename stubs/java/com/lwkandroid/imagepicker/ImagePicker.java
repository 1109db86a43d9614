// Stand-in for the com.lwkandroid imagepicker library (ImagePicker): only the members the app calls.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

/**
 * start(activity, requestCode) lets the user pick one image with the system's picker (or take one
 * with the camera when needCamera and the CAMERA permission is granted), crops it as doCrop asks,
 * saves it in cachePath and returns RESULT_OK to the activity with the extra "ImageBeans", an
 * ArrayList of one ImageBean. pickType, maxNum and displayer are accepted; the stand-in always
 * picks one image.
 */
public class ImagePicker {

    private boolean needCamera;
    private String cachePath;
    private ImagePickerCropParams cropParams;

    public ImagePicker pickType(ImagePickType type) {
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        return this;
    }

    public ImagePicker needCamera(boolean needCamera) {
        this.needCamera = needCamera;
        return this;
    }

    public ImagePicker cachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public ImagePicker doCrop(ImagePickerCropParams cropParams) {
        this.cropParams = cropParams;
        return this;
    }

    public ImagePicker displayer(GlideImagePickerDisplayer displayer) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.KEY_CAMERA, needCamera);
        intent.putExtra(ImagePickerActivity.KEY_CACHE_PATH, cachePath);
        if (cropParams != null) {
            intent.putExtra(ImagePickerActivity.KEY_CROP, cropParams.toArray());
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
