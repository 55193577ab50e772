/*
 * Lets Glide load any RemoteImage. getResourceFetcher reads the model's URL and passes it, with
 * the width and a 0 third argument, to ImageUtils.getFormattedImageUrl. It parses the result into
 * a Uri and hands that, with width and height, to the g instance.
 */
package de.jallalio.app.android.clean.common.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.b.b.g;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.b.m;

import de.jallalio.app.android.utils.ImageUtils;

import java.io.InputStream;

class RemoteImageLoader implements l<RemoteImage, InputStream> {

    private final g mStreamUriLoader;

    RemoteImageLoader(Context context) {
        mStreamUriLoader = new g(context);
    }

    @Override
    public c_2<InputStream> getResourceFetcher(RemoteImage model, int width, int height) {
        return mStreamUriLoader.a(Uri.parse(ImageUtils.getFormattedImageUrl(model.getURL(), width, 0)), width, height);
    }

    static class Factory implements m<RemoteImage, InputStream> {

        @Override
        public l<RemoteImage, InputStream> build(Context context, com.bumptech.glide.load.b.c_2 factories) {
            // Each build gets the current Context. teardown is empty because the factory holds no
            // state.
            return new RemoteImageLoader(context);
        }

        @Override
        public void teardown() {

        }
    }
}
