/*
 * Crops a bitmap for Glide by cutting an outWidth by outHeight region from the source's top-left
 * corner, with no scaling. Instances hold no state, so equality, hash and disk-cache key are fixed
 * for the class, and Glide's memory and disk caches treat every instance as the same
 * transformation.
 */
package com.renvanex.base.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 顶部头图专用的裁剪
 * 根据设置的width，height值从最上面开始从上到下裁剪
 */
public class FitTopTransformation extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.transformations.FitTopTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Bitmap.createBitmap throws IllegalArgumentException when outWidth or outHeight is larger
        // than the source. A 1080x1920 source asked for 1080x600 keeps its top 600 rows.
        return Bitmap.createBitmap(toTransform,0,0,outWidth,outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitTopTransformation;
    }

    @Override
    public int hashCode() {
        return -388074545;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // These UTF-8 bytes of ID are the whole disk-cache key contribution, so changing ID makes
        // earlier cached results unreachable.
        messageDigest.update(ID_BYTES);
    }
}
