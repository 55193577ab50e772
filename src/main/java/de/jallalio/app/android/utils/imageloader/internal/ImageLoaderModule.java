/*
 * Supplies the image-loading pieces under ActivityScope. requestManager returns a j obtained from
 * the activity Context through g_2.b, and bitmapLoaderImpl pairs BitmapLoaderImpl with the
 * BitmapLoader interface it implements.
 */
package de.jallalio.app.android.utils.imageloader.internal;

import android.content.Context;

import com.bumptech.glide.g_2;
import com.bumptech.glide.j;

import de.jallalio.app.android.di.annotations.ActivityContext;
import de.jallalio.app.android.utils.imageloader.BitmapLoader;
import de.jallalio.core.app.ActivityScope;

public abstract class ImageLoaderModule {
    @ActivityScope
    static j requestManager(@ActivityContext Context context) {
        return g_2.b(context);
    }

    @ActivityScope
    abstract BitmapLoader bitmapLoaderImpl(BitmapLoaderImpl bitmapLoaderImpl);
}
