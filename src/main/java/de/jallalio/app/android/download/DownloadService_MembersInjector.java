package de.jallalio.app.android.download;

import a.b_2;

import javax.a.a_2;

/**
 * Writes the field directly, so chunkRepository in DownloadService must stay non-private and
 * non-final.
 */
public final class DownloadService_MembersInjector implements b_2<DownloadService> {
  private final a_2<ChunkRepository> chunkRepositoryProvider;

  public DownloadService_MembersInjector(a_2<ChunkRepository> chunkRepositoryProvider) {
    this.chunkRepositoryProvider = chunkRepositoryProvider;
  }

  public static b_2<DownloadService> create(a_2<ChunkRepository> chunkRepositoryProvider) {
    return new DownloadService_MembersInjector(chunkRepositoryProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // The provider is queried once per injection, and its value is stored as is.
    injectChunkRepository(instance, chunkRepositoryProvider.get());
  }

  public static void injectChunkRepository(DownloadService instance, ChunkRepository chunkRepository) {
    instance.chunkRepository = chunkRepository;
  }
}
