/*
 * Loads the Image from de.jallalio.app.android.domain.model.component through the same path as
 * ImageLoader. ImageUtils builds a URL from the model and the width, and the resulting Uri goes to
 * the g instance, which returns the fetcher. The factory creates one loader per build call.
 */
package de.jallalio.app.android.clean.common.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.b.b.g;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.b.m;

import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.utils.ImageUtils;

import java.io.InputStream;

/**
 * Same as ImageLoader but for the Image type in the domain.model package. JallalioGlideModule
 * registers both types, so each needs its own loader.
 */
@Deprecated
class LegacyImageLoader implements l<Image, InputStream> {

    private final g streamUriLoader;

    LegacyImageLoader(Context context) {
        streamUriLoader = new g(context);
    }

    @Override
    public c_2<InputStream> getResourceFetcher(Image model, int width, int height) {
        // Height is not part of the URL here; 0 is passed as ImageUtils' third argument.
        return streamUriLoader.a(Uri.parse(ImageUtils.getImageUrl(model, width, 0)), width, height);
    }

    @Deprecated
    static class Factory implements m<Image, InputStream> {

        @Override
        public l<Image, InputStream> build(Context context, com.bumptech.glide.load.b.c_2 factories) {
            // Each call builds a new loader with the supplied Context. teardown has nothing to
            // release because the factory keeps no state.
            return new LegacyImageLoader(context);
        }

        @Override
        public void teardown() {

        }
    }
}
