/*
 * Configures Glide for the app by adjusting builder options and mapping three model types to
 * loaders that produce InputStreams. The two Image classes share a simple name but live in
 * different packages, so each has its own loader factory.
 */
package de.jallalio.app.android.clean.common.glide;

import android.content.Context;
import android.os.AsyncTask;

import com.bumptech.glide.e.a_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;

import de.jallalio.app.android.clean.utils.DebugUtils;
import de.jallalio.app.android.domain.model.component.Image;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public class JallalioGlideModule implements a_2 {

    @Override
    public void applyOptions(Context context, h_2 builder) {
        // Under test, Glide runs on the AsyncTask thread pool.
        if (DebugUtils.isRunningUnderTest()) {
            // THREAD_POOL_EXECUTOR is declared as an Executor but is a ThreadPoolExecutor, so the
            // cast holds. The same pool is passed to both builder calls.
            ExecutorService executor = (ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR;
            builder.b(executor).a(executor);
        }
        // Applied in every environment, not only under test.
        builder.a(com.bumptech.glide.load.a_2.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, g_2 registry) {
        registry.a(Image.class, InputStream.class, new LegacyImageLoader.Factory());
        registry.a(de.jallalio.model.domain.component.Image.class, InputStream.class, new ImageLoader.Factory());
        registry.a(RemoteImage.class, InputStream.class, new RemoteImageLoader.Factory());
    }
}
