package de.jallalio.app.android.downloads;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.download.ChunkRepository;
import de.jallalio.app.android.download.ChunkWriter;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.DownloadWorker;
import de.jallalio.app.android.download.manifest.ManifestWorker;

import javax.a.a_2;

/**
 * Each get() resolves downloadUtil and passes the three other a_2 objects to the module
 * unresolved, so none of their get() methods runs here.
 */
public final class DownloadModule_ProvideChunkRepositoryFactory implements d<ChunkRepository> {
    private final DownloadModule module;

    private final a_2<DownloadUtil> downloadUtilProvider;

    private final a_2<DownloadWorker> downloadWorkerProvider;

    private final a_2<ManifestWorker> manifestWorkerProvider;

    private final a_2<ChunkWriter> chunkWriterProvider;

    public DownloadModule_ProvideChunkRepositoryFactory(
            DownloadModule module,
            a_2<DownloadUtil> downloadUtilProvider,
            a_2<DownloadWorker> downloadWorkerProvider,
            a_2<ManifestWorker> manifestWorkerProvider,
            a_2<ChunkWriter> chunkWriterProvider) {
        this.module = module;
        this.downloadUtilProvider = downloadUtilProvider;
        this.downloadWorkerProvider = downloadWorkerProvider;
        this.manifestWorkerProvider = manifestWorkerProvider;
        this.chunkWriterProvider = chunkWriterProvider;
    }

    @Override
    public ChunkRepository get() {
        // Argument order must match provideChunkRepository: downloadUtil first, then the worker,
        // manifest worker and writer holders.
        return g.a(
                module.provideChunkRepository(
                        downloadUtilProvider.get(),
                        downloadWorkerProvider,
                        manifestWorkerProvider,
                        chunkWriterProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor. The a_2 arguments are stored and not read.
     */
    public static d<ChunkRepository> create(
            DownloadModule module,
            a_2<DownloadUtil> downloadUtilProvider,
            a_2<DownloadWorker> downloadWorkerProvider,
            a_2<ManifestWorker> manifestWorkerProvider,
            a_2<ChunkWriter> chunkWriterProvider) {
        return new DownloadModule_ProvideChunkRepositoryFactory(
                module, downloadUtilProvider, downloadWorkerProvider, manifestWorkerProvider, chunkWriterProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideChunkRepository(DownloadUtil, a_2, a_2,
     * a_2)}.
     */
    public static ChunkRepository proxyProvideChunkRepository(
            DownloadModule instance,
            DownloadUtil downloadUtil,
            a_2<DownloadWorker> downloadWorkerProvider,
            a_2<ManifestWorker> manifestWorkerProvider,
            a_2<ChunkWriter> chunkWriterProvider) {
        // Calls the module directly with caller-supplied values. Unlike get(), the result is not
        // passed through g.a.
        return instance.provideChunkRepository(
                downloadUtil, downloadWorkerProvider, manifestWorkerProvider, chunkWriterProvider);
    }
}
