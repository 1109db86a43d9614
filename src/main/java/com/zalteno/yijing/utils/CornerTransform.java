/*
 * Rounds chosen corners of a bitmap for Glide. Four flags pick which corners get the radius and
 * which get 0, and transform hands them to Glide's roundedCorners. key folds the radius and the
 * flags into one string, which drives the disk cache key, equals and hashCode, so two instances
 * with the same settings share cached results.
 */
package com.zalteno.yijing.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the chosen corners of an image by radius pixels.
 */
public class CornerTransform extends BitmapTransformation {
    private final float radius;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public CornerTransform(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * onlyTop rounds the two top corners alone, for an image that sits on top of a card.
     */
    public CornerTransform(Context context, int radius, boolean onlyTop) {
        this(context, radius);
        if (onlyTop) {
            setNeedCorner(true, true, false, false);
        }
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // roundedCorners takes the corners clockwise (top-left, top-right, bottom-right,
        // bottom-left), which is why leftBottom comes last.
        return TransformationUtils.roundedCorners(pool, toTransform, leftTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, leftBottom ? radius : 0);
    }

    private String key() {
        // For example, radius 8 with only the top corners rounded gives
        // CornerTransform8.0truetruefalsefalse; the radius prints with a decimal because the field
        // is a float.
        return "CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && key().equals(((CornerTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
