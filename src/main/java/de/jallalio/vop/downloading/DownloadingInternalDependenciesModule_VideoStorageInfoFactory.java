/*
 * Supplies VideoStorageInfo by passing a VideoStorageInfoHolder to
 * DownloadingInternalDependenciesModule.videoStorageInfo. The holder comes from its own provider,
 * so this binding depends on the holder binding and pulls a holder on every get().
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.shareddata.VideoStorageInfo;
import de.jallalio.vop.shareddata.VideoStorageInfoHolder;

import javax.inject.Provider;

public final class DownloadingInternalDependenciesModule_VideoStorageInfoFactory implements Factory<VideoStorageInfo> {
  private final DownloadingInternalDependenciesModule module;

  private final Provider<VideoStorageInfoHolder> holderProvider;

  public DownloadingInternalDependenciesModule_VideoStorageInfoFactory(
      DownloadingInternalDependenciesModule module,
      Provider<VideoStorageInfoHolder> holderProvider) {  
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public VideoStorageInfo get() {    
    // The holder is fetched first and the module call follows. A null VideoStorageInfo is turned
    // into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.videoStorageInfo(holderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoStorageInfo> create(
      DownloadingInternalDependenciesModule module,
      Provider<VideoStorageInfoHolder> holderProvider) {  
    return new DownloadingInternalDependenciesModule_VideoStorageInfoFactory(module, holderProvider);
  }
}
