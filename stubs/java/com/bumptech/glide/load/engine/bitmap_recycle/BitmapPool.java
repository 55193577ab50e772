// Stand-in for Glide's BitmapPool.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

/**
 * Only get and put here; Glide's interface also has getDirty, clearMemory and trimMemory.
 */
public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);

    boolean put(Bitmap bitmap);
}
