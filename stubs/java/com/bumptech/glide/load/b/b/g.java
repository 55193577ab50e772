// Stand-in for the obfuscated name of Glide's StreamUriLoader: a(uri, w, h) opens http(s), file, content and resource uris.
package com.bumptech.glide.load.b.b;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.a.c_2;

import java.io.InputStream;

public class g {
    private final Context context;

    public g(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public c_2<InputStream> a(final Uri uri, int width, int height) {
        return new c_2<InputStream>() {
            private InputStream stream;

            @Override
            public InputStream a() throws Exception {
                stream = Glide.openUri(context, uri);
                return stream;
            }

            @Override
            public void b() {
                try {
                    if (stream != null) stream.close();
                } catch (java.io.IOException ignored) {
                }
            }
        };
    }
}
