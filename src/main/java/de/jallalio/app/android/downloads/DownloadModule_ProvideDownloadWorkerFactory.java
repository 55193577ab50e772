/*
 * Supplies a DownloadWorker from DownloadModule.provideDownloadWorker. Unlike the other
 * dependencies, ChunkWriter is not resolved here: get() passes the provider object itself, so the
 * module decides when ChunkWriter instances are obtained and how many. DownloadUtil and
 * DownloadDataRepository are fetched once per get() call, and a null worker is rejected.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.ChunkWriter;
import de.jallalio.app.android.download.DownloadDataRepository;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.DownloadWorker;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadWorkerFactory implements Factory<DownloadWorker> {
  private final DownloadModule module;

  private final Provider<DownloadUtil> downloadUtilProvider;

  /**
   * Kept as a Provider and handed on unresolved; this class never calls its get().
   */
  private final Provider<ChunkWriter> chunkWriterProvider;

  private final Provider<DownloadDataRepository> downloadDataRepositoryProvider;

  public DownloadModule_ProvideDownloadWorkerFactory(DownloadModule module,
      Provider<DownloadUtil> downloadUtilProvider, Provider<ChunkWriter> chunkWriterProvider,
      Provider<DownloadDataRepository> downloadDataRepositoryProvider) {
    this.module = module;
    this.downloadUtilProvider = downloadUtilProvider;
    this.chunkWriterProvider = chunkWriterProvider;
    this.downloadDataRepositoryProvider = downloadDataRepositoryProvider;
  }

  @Override
  public DownloadWorker get() {
    // Only two of the three providers are called here. chunkWriterProvider is passed without get()
    // to match the Provider parameter that the proxy method's signature also shows.
    return Preconditions.checkNotNull(module.provideDownloadWorker(downloadUtilProvider.get(), chunkWriterProvider, downloadDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadWorker> create(DownloadModule module, Provider<DownloadUtil> downloadUtilProvider, Provider<ChunkWriter> chunkWriterProvider, Provider<DownloadDataRepository> downloadDataRepositoryProvider) {
    return new DownloadModule_ProvideDownloadWorkerFactory(module, downloadUtilProvider, chunkWriterProvider, downloadDataRepositoryProvider);
  }

  /** Proxies {@link DownloadModule#provideDownloadWorker(DownloadUtil, Provider, DownloadDataRepository)}. */
  public static DownloadWorker proxyProvideDownloadWorker(DownloadModule instance, DownloadUtil downloadUtil, Provider<ChunkWriter> chunkWriterProvider, DownloadDataRepository downloadDataRepository) {
    // The caller supplies the ChunkWriter provider itself, so on this path too, creating
    // ChunkWriters is left to the module.
    return instance.provideDownloadWorker(downloadUtil, chunkWriterProvider, downloadDataRepository);
  }
}
