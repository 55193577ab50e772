// Stand-in for the obfuscated name of Glide's BitmapTransformation: subclasses change the bitmap for the target size.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.a.c_2;

public abstract class d {
    private final c_2 pool;

    public d(Context context) {
        pool = g_2.a(context).a();
    }

    protected abstract Bitmap transform(c_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract String getId();

    /** Used by the loader: applies the transformation with this transformation's pool. */
    public Bitmap apply(Bitmap toTransform, int outWidth, int outHeight) {
        // Sizes pass as given; Glide's BitmapTransformation rejects invalid sizes and turns
        // SIZE_ORIGINAL into the bitmap's own.
        return transform(pool, toTransform, outWidth, outHeight);
    }
}
