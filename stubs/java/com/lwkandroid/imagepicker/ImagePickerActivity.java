// Stand-in for the com.lwkandroid imagepicker library (its pick screen): asks the system for an
// image and hands it back in the library's result form.
package com.lwkandroid.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.lwkandroid.imagepicker.data.ImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * No screen of its own: starts the system's image picker (ACTION_GET_CONTENT, image/*; with the
 * camera offered beside it), then writes the image, cropped if asked, as a JPEG into the cache path
 * and finishes with RESULT_OK and "ImageBeans". A cancelled or unreadable pick finishes with
 * RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {

    static final String KEY_CAMERA = "needCamera";
    static final String KEY_CACHE_PATH = "cachePath";
    static final String KEY_CROP = "cropParams";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(KEY_CAMERA, false)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (resultCode == RESULT_OK && data != null) {
            try {
                Bitmap bitmap = data.getData() != null ? decode(data.getData()) : (Bitmap) data.getParcelableExtra("data");
                if (bitmap != null) {
                    path = save(crop(bitmap));
                }
            } catch (IOException e) {
                path = null;
            }
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<ImageBean> beans = new ArrayList<>();
            beans.add(new ImageBean(path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", beans));
        }
        finish();
    }

    /**
     * Decodes the picked image, halving its size while it stays at least the crop output size.
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int[] crop = getIntent().getIntArrayExtra(KEY_CROP);
        if (crop != null) {
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= crop[2]
                    && options.outHeight / (options.inSampleSize * 2) >= crop[3]) {
                options.inSampleSize *= 2;
            }
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * Cuts the centre of aspect {aspectX, aspectY} and scales it to {outputX, outputY}.
     */
    private Bitmap crop(Bitmap bitmap) {
        int[] crop = getIntent().getIntArrayExtra(KEY_CROP);
        if (crop == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = Math.min(width, height * crop[0] / crop[1]);
        int cropHeight = Math.min(height, width * crop[1] / crop[0]);
        Bitmap centre = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(centre, crop[2], crop[3], true);
    }

    private String save(Bitmap bitmap) throws IOException {
        File dir = new File(getIntent().getStringExtra(KEY_CACHE_PATH));
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
