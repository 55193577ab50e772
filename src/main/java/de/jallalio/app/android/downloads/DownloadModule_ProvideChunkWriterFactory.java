/*
 * Supplies ChunkWriter objects by resolving an OkHttpClient and a DownloadUtil from their
 * providers and handing both to DownloadModule.provideChunkWriter. Nothing is cached, so every
 * get() builds a new ChunkWriter. The client and util are whatever their providers return at that
 * moment.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.ChunkWriter;
import de.jallalio.app.android.download.DownloadUtil;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DownloadModule_ProvideChunkWriterFactory implements Factory<ChunkWriter> {
    private final DownloadModule module;

    /**
     * Resolved again on every get(); sharing one client across writers depends on this provider
     * returning the same instance.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<DownloadUtil> downloadUtilProvider;

    public DownloadModule_ProvideChunkWriterFactory(
            DownloadModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<DownloadUtil> downloadUtilProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.downloadUtilProvider = downloadUtilProvider;
    }

    @Override
    public ChunkWriter get() {
        // The client is resolved before the util, in argument order, and a null from the module
        // raises a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideChunkWriter(
                        okHttpClientProvider.get(), downloadUtilProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChunkWriter> create(
            DownloadModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<DownloadUtil> downloadUtilProvider) {
        // Stores the providers only; nothing is resolved until get().
        return new DownloadModule_ProvideChunkWriterFactory(
                module, okHttpClientProvider, downloadUtilProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideChunkWriter(OkHttpClient, DownloadUtil)}.
     */
    public static ChunkWriter proxyProvideChunkWriter(
            DownloadModule instance, OkHttpClient okHttpClient, DownloadUtil downloadUtil) {
        // Calls the module directly. Unlike get(), the result is not passed through Preconditions.checkNotNull.
        return instance.provideChunkWriter(okHttpClient, downloadUtil);
    }
}
