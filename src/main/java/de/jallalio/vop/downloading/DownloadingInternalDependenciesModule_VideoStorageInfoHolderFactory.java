/*
 * Gives Dagger the VideoStorageInfoHolder made by
 * DownloadingInternalDependenciesModule.videoStorageInfoHolder. The VideoStorageInfo factory takes
 * its holder from this binding.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.shareddata.VideoStorageInfoHolder;

public final class DownloadingInternalDependenciesModule_VideoStorageInfoHolderFactory implements Factory<VideoStorageInfoHolder> {
  private final DownloadingInternalDependenciesModule module;

  public DownloadingInternalDependenciesModule_VideoStorageInfoHolderFactory(DownloadingInternalDependenciesModule module) {  
    this.module = module;
  }

  @Override
  public VideoStorageInfoHolder get() {    
    // The module method runs on each call, so a single shared holder needs scoping outside this
    // class. A null holder is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.videoStorageInfoHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoStorageInfoHolder> create(DownloadingInternalDependenciesModule module) {  
    return new DownloadingInternalDependenciesModule_VideoStorageInfoHolderFactory(module);
  }
}
