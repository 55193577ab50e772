package de.jallalio.app.android.downloads;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.download.ChunkWriter;
import de.jallalio.app.android.download.DownloadUtil;

import javax.a.a_2;

import okhttp3.OkHttpClient;

/**
 * Keeps no instance. Every get() reads both providers and has the module build a new ChunkWriter.
 */
public final class DownloadModule_ProvideChunkWriterFactory implements d<ChunkWriter> {
    private final DownloadModule module;

    private final a_2<OkHttpClient> okHttpClientProvider;

    private final a_2<DownloadUtil> downloadUtilProvider;

    public DownloadModule_ProvideChunkWriterFactory(
            DownloadModule module,
            a_2<OkHttpClient> okHttpClientProvider,
            a_2<DownloadUtil> downloadUtilProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.downloadUtilProvider = downloadUtilProvider;
    }

    @Override
    public ChunkWriter get() {
        // provideChunkWriter takes the @LightHttpClient client, so okHttpClientProvider has to be
        // wired to that binding and not to another OkHttpClient.
        return g.a(
                module.provideChunkWriter(
                        okHttpClientProvider.get(), downloadUtilProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static d<ChunkWriter> create(
            DownloadModule module,
            a_2<OkHttpClient> okHttpClientProvider,
            a_2<DownloadUtil> downloadUtilProvider) {
        return new DownloadModule_ProvideChunkWriterFactory(
                module, okHttpClientProvider, downloadUtilProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideChunkWriter(OkHttpClient, DownloadUtil)}.
     */
    public static ChunkWriter proxyProvideChunkWriter(
            DownloadModule instance, OkHttpClient okHttpClient, DownloadUtil downloadUtil) {
        // Calls the module directly. Unlike get(), the result is not passed through g.a.
        return instance.provideChunkWriter(okHttpClient, downloadUtil);
    }
}
