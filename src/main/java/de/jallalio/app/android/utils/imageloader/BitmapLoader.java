/*
 * Declares loading images from a list of URLs as an Observable of bitmaps, limited to a maximum
 * width and height.
 */
package de.jallalio.app.android.utils.imageloader;

import android.graphics.Bitmap;

import java.util.List;

import rx.Observable;

public interface BitmapLoader {

    Observable<Bitmap> loadBitmapsFrom(List<String> urls, int maxWidth, int maxHeight);
}
