// Stand-in for Glide 3 (the served Glide 4 has another API): a small loader that fetches (okhttp), decodes, transforms and sets ImageViews.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.b.m;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Glide {
    private static g_2 instance;
    private static OkHttpClient http;

    final Context context;
    final ExecutorService executor;
    final Bitmap.Config config;
    final Handler main = new Handler(Looper.getMainLooper());
    final com.bumptech.glide.load.b.c_2 factories = new com.bumptech.glide.load.b.c_2();
    final Pool pool = new Pool();

    Glide(Context context, h_2 builder) {
        this.context = context;
        this.executor = builder.decodeService != null ? builder.decodeService : Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "image-loader");
            t.setDaemon(true);
            return t;
        });
        this.config = builder.decodeFormat == com.bumptech.glide.load.a_2.PREFER_ARGB_8888
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
    }

    public static Glide get(Context context) {
        return instance(context);
    }

    static synchronized g_2 instance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            List<com.bumptech.glide.e.a_2> modules = modules(app);
            h_2 builder = new h_2();
            for (com.bumptech.glide.e.a_2 module : modules) module.applyOptions(app, builder);
            instance = new g_2(app, builder);
            for (com.bumptech.glide.e.a_2 module : modules) module.registerComponents(app, instance);
        }
        return instance;
    }

    // Modules are named in the manifest: <meta-data android:name="<class>" android:value="GlideModule"/>.
    private static List<com.bumptech.glide.e.a_2> modules(Context context) {
        List<com.bumptech.glide.e.a_2> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    if ("GlideModule".equals(meta.get(key))) {
                        modules.add((com.bumptech.glide.e.a_2) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to read the image loader modules", e);
        }
        return modules;
    }

    public static RequestManager with(Context context) {
        // Nothing tracks lifecycles, so loads run on regardless of the activity or fragment. Glide
        // 3 instead ties each request manager to the activity or fragment through a hidden
        // fragment, then pauses and clears its requests along with it.
        return new j(instance(context));
    }

    public static RequestManager with(Activity activity) {
        return new j(instance(activity));
    }

    public static RequestManager with(android.support.v4.app.Fragment fragment) {
        return new j(instance(fragment.getActivity()));
    }

    public static void clear(View view) {
        DrawableTypeRequest.clear(view);
    }

    public BitmapPool getBitmapPool() {
        return pool;
    }

    public <T, Y> void register(Class<T> modelClass, Class<Y> resourceClass, m<T, Y> factory) {
        // resourceClass is ignored, and factories are looked up by model class alone, whereas
        // Glide 3 keys each factory by the model class and resource class together.
        factories.register(modelClass, factory);
    }

    @SuppressWarnings("unchecked")
    Bitmap decode(Object model, int width, int height) throws Exception {
        if (model instanceof Integer) {
            return decode(context.getResources().openRawResource((Integer) model));
        }
        if (model instanceof File) {
            return decode(new FileInputStream((File) model));
        }
        if (model instanceof String) {
            String s = (String) model;
            return decode(s.startsWith("/") ? new FileInputStream(s) : openUri(context, Uri.parse(s)));
        }
        if (model instanceof Uri) {
            return decode(openUri(context, (Uri) model));
        }
        m<Object, InputStream> factory = model == null ? null : (m<Object, InputStream>) factories.factoryFor(model.getClass());
        if (factory == null) {
            throw new IllegalArgumentException("No image loader for " + model);
        }
        l<Object, InputStream> loader = factory.build(context, factories);
        c_2<InputStream> fetcher = loader.getResourceFetcher(model, width, height);
        try {
            return decode(fetcher.a());
        } finally {
            fetcher.b();
        }
    }

    private Bitmap decode(InputStream in) throws IOException {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            // Decodes at full size, because width and height only reach custom fetchers, whereas
            // Glide 3 downsamples the image to the target size while decoding.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("Image could not be decoded");
            return bitmap;
        } finally {
            in.close();
        }
    }

    public static InputStream openUri(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            synchronized (Glide.class) {
                if (http == null) http = new OkHttpClient();
            }
            try (Response response = http.newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + uri);
                return new ByteArrayInputStream(response.body().bytes());
            }
        }
        if ("file".equals(scheme) || scheme == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return in;
    }

    // Keeps no bitmaps: get() has none to offer, put() takes none back, so callers allocate and recycle.
    static class Pool implements BitmapPool, com.bumptech.glide.load.engine.a.c_2 {
        @Override
        public Bitmap get(int width, int height, Bitmap.Config config) {
            return null;
        }

        @Override
        public boolean put(Bitmap bitmap) {
            return false;
        }

        @Override
        public Bitmap a(int width, int height, Bitmap.Config config) {
            return get(width, height, config);
        }

        @Override
        public boolean a(Bitmap bitmap) {
            return put(bitmap);
        }
    }
}
