// Stand-in for the com.zzhoujay:richtext library (DefaultImageGetter): only the members the app calls.
package com.zzhoujay.richtext.ig;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zzhoujay.richtext.ImageHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the image from its URL, keeping a copy in the cache directory (reused next time).
 */
public class DefaultImageGetter implements ImageGetter {

    @Override
    public Bitmap getBitmap(ImageHolder holder, File cacheDir) throws IOException {
        File cached = cacheDir == null ? null : new File(cacheDir, Integer.toHexString(holder.getSource().hashCode()));
        if (cached != null && cached.exists()) {
            return BitmapFactory.decodeFile(cached.getPath());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new URL(holder.getSource()).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        byte[] data = bytes.toByteArray();
        if (cached != null) {
            try (OutputStream out = new FileOutputStream(cached)) {
                out.write(data);
            }
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
