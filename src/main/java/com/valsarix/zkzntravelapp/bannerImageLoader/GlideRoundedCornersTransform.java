/*
 * Glide transformation that rounds bitmap corners by a fixed pixel radius. Its disk cache key
 * includes that radius.
 */
package com.valsarix.zkzntravelapp.bannerImageLoader;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    public enum CornerType { ALL }

    private final int radius;

    /**
     * cornerType is accepted but not stored; transform rounds every corner.
     */
    public GlideRoundedCornersTransform(int radius, CornerType cornerType) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Rounds every corner of the source bitmap using the radius in pixels. It draws through
        // the Glide pool and ignores outWidth and outHeight.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Because the radius is part of the key, images rounded by 8 and by 16 are cached as
        // separate entries.
        messageDigest.update(("GlideRoundedCornersTransform" + radius).getBytes(Charset.forName("UTF-8")));
    }
}
