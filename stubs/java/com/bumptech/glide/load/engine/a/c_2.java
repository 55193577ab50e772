// Stand-in for the obfuscated name of Glide's BitmapPool: a(w, h, config) = get, a(bitmap) = put.
package com.bumptech.glide.load.engine.a;

import android.graphics.Bitmap;

public interface c_2 {
    Bitmap a(int width, int height, Bitmap.Config config);

    boolean a(Bitmap bitmap);
}
