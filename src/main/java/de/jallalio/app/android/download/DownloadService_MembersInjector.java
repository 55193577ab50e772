/*
 * Sets DownloadService.chunkRepository from a Provider: injectMembers asks the provider for a
 * value on each call and writes it through injectChunkRepository, which can also be called
 * directly to set a given repository on an instance.
 */
package de.jallalio.app.android.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<ChunkRepository> chunkRepositoryProvider;

  public DownloadService_MembersInjector(Provider<ChunkRepository> chunkRepositoryProvider) {
    this.chunkRepositoryProvider = chunkRepositoryProvider;
  }

  public static MembersInjector<DownloadService> create(Provider<ChunkRepository> chunkRepositoryProvider) {
    return new DownloadService_MembersInjector(chunkRepositoryProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    injectChunkRepository(instance, chunkRepositoryProvider.get());
  }

  public static void injectChunkRepository(DownloadService instance, ChunkRepository chunkRepository) {
    instance.chunkRepository = chunkRepository;
  }
}
