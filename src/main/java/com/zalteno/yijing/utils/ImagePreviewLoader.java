/*
 * Adapts Glide to the preview library's loader interface. Still images load as bitmaps into a
 * callback target and are set on the view by hand, while GIFs load straight into the view with a
 * listener. Both paths report success, or the app's failure drawable, to the library's target.
 * Glide requests are tied to the passed Fragment's lifecycle.
 */
package com.zalteno.yijing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImagePreviewLoader implements IZoomMediaLoader {
    

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {

        // The bitmap is delivered to a CustomTarget instead of the ImageView, so this code sets it
        // on the view itself once ready. The library is told of success before the bitmap is set.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(new RequestOptions().fitCenter())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        simpleTarget.onLoadFailed(ActivityCompat.getDrawable(context.getContext(), com.zalteno.yijing.R.drawable.img_load_failure));
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        simpleTarget.onResourceReady();

                        imageView.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        Glide.with(context)
                .asGif()
                .load(path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(ActivityCompat.getDrawable(context.getContext(), com.zalteno.yijing.R.drawable.img_load_failure));
                        // Returning false lets Glide continue its normal handling on the view
                        // target after the library has been notified; true would mark the event as
                        // consumed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }

                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses in-flight and queued requests of the RequestManager tied to this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Empties Glide's memory caches; Glide requires this call on the main thread.
        Glide.get(c).clearMemory();
    }
}
