package de.jallalio.app.android.utils.imageloader;

import android.graphics.Bitmap;

import java.util.List;

import rx.g_2;

public interface BitmapLoader {

    /**
     * Emits one bitmap per url in list order, each fitted within maxWidth by maxHeight.
     */
    g_2<Bitmap> loadBitmapsFrom(List<String> urls, int maxWidth, int maxHeight);
}
