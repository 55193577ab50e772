/*
 * Turns an Image from de.jallalio.model.domain.component into an InputStream fetcher for Glide.
 * The nested Factory creates a new loader with the given Context on each build call.
 * getResourceFetcher builds a URL with ImageUtils from the model and the requested width, parses
 * it into a Uri and passes it, with width and height, to the g instance made in the constructor.
 */
package de.jallalio.app.android.clean.common.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.b.b.g;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.b.m;

import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.model.domain.component.Image;

import java.io.InputStream;

class ImageLoader implements l<Image, InputStream> {

    private final g streamUriLoader;

    ImageLoader(Context context) {
        streamUriLoader = new g(context);
    }

    @Override
    public c_2<InputStream> getResourceFetcher(Image model, int width, int height) {
        // The URL is built from the width, with a fixed 0 as ImageUtils' third argument. Height
        // reaches only the a call.
        return streamUriLoader.a(Uri.parse(ImageUtils.getImageUrl(model, width, 0)), width, height);
    }

    static class Factory implements m<Image, InputStream> {

        @Override
        public l<Image, InputStream> build(Context context, com.bumptech.glide.load.b.c_2 factories) {
            return new ImageLoader(context);
        }

        @Override
        public void teardown() {

        }
    }
}
