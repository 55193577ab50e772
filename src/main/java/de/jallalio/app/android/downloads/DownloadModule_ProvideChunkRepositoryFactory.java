/*
 * Builds ChunkRepository objects for the injection graph through
 * DownloadModule.provideChunkRepository, which hands its arguments to the ChunkRepository
 * constructor. Because three collaborators stay Provider objects, ChunkRepository itself decides
 * when, and how often, a DownloadWorker, ManifestWorker or ChunkWriter is obtained. Those bindings
 * are unscoped in DownloadModule, so each such get() can yield a new instance. Nothing is cached
 * in this factory, so every get() builds a new repository.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.ChunkRepository;
import de.jallalio.app.android.download.ChunkWriter;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.DownloadWorker;
import de.jallalio.app.android.download.manifest.ManifestWorker;

import javax.inject.Provider;

/**
 * Each get() resolves downloadUtil and passes the three other Provider objects to the module
 * unresolved, so none of their get() methods runs here.
 */
public final class DownloadModule_ProvideChunkRepositoryFactory implements Factory<ChunkRepository> {
    private final DownloadModule module;

    private final Provider<DownloadUtil> downloadUtilProvider;

    /**
     * Handed on as is, so ChunkRepository can call get() itself each time it needs a
     * DownloadWorker.
     */
    private final Provider<DownloadWorker> downloadWorkerProvider;

    private final Provider<ManifestWorker> manifestWorkerProvider;

    private final Provider<ChunkWriter> chunkWriterProvider;

    public DownloadModule_ProvideChunkRepositoryFactory(
            DownloadModule module,
            Provider<DownloadUtil> downloadUtilProvider,
            Provider<DownloadWorker> downloadWorkerProvider,
            Provider<ManifestWorker> manifestWorkerProvider,
            Provider<ChunkWriter> chunkWriterProvider) {
        // Only stores references; no Provider.get() runs during construction, so building this
        // factory builds no dependency.
        this.module = module;
        this.downloadUtilProvider = downloadUtilProvider;
        this.downloadWorkerProvider = downloadWorkerProvider;
        this.manifestWorkerProvider = manifestWorkerProvider;
        this.chunkWriterProvider = chunkWriterProvider;
    }

    @Override
    public ChunkRepository get() {
        // checkNotNull throws a NullPointerException with the message below if the module returns
        // null; otherwise it returns the repository unchanged.
        return Preconditions.checkNotNull(
                module.provideChunkRepository(
                        downloadUtilProvider.get(),
                        downloadWorkerProvider,
                        manifestWorkerProvider,
                        chunkWriterProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor. The Provider arguments are stored and not read.
     */
    public static Factory<ChunkRepository> create(
            DownloadModule module,
            Provider<DownloadUtil> downloadUtilProvider,
            Provider<DownloadWorker> downloadWorkerProvider,
            Provider<ManifestWorker> manifestWorkerProvider,
            Provider<ChunkWriter> chunkWriterProvider) {
        return new DownloadModule_ProvideChunkRepositoryFactory(
                module, downloadUtilProvider, downloadWorkerProvider, manifestWorkerProvider, chunkWriterProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideChunkRepository(DownloadUtil, Provider, Provider,
     * Provider)}.
     */
    public static ChunkRepository proxyProvideChunkRepository(
            DownloadModule instance,
            DownloadUtil downloadUtil,
            Provider<DownloadWorker> downloadWorkerProvider,
            Provider<ManifestWorker> manifestWorkerProvider,
            Provider<ChunkWriter> chunkWriterProvider) {
        // Calls the module directly with caller-supplied values. Unlike get(), the result is not
        // passed through Preconditions.checkNotNull.
        return instance.provideChunkRepository(
                downloadUtil, downloadWorkerProvider, manifestWorkerProvider, chunkWriterProvider);
    }
}
