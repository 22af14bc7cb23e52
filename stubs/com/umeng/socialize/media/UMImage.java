/*
 * Stand-in for the Umeng share service's image media (the share SDK is not served by any registry
 * here): the picture a share hands to the target app.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The picture as the share service hands it on. */
    public Bitmap asBitmap() {
        return bitmap;
    }
}
