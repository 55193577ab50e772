// Stand-in for the obfuscated name of Glide's BitmapResource: a(bitmap, pool) = obtain.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.k;

public class c_2 implements k<Bitmap> {
    private final Bitmap bitmap;

    private c_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The pool is ignored, unlike Glide, which hands recycled bitmaps back to it.
     */
    public static c_2 a(Bitmap bitmap, com.bumptech.glide.load.engine.a.c_2 pool) {
        return bitmap == null ? null : new c_2(bitmap);
    }

    @Override
    public Bitmap b() {
        return bitmap;
    }
}
