/*
 * Provides the vopType String from DownloadingInternalDependenciesModule, calling the module
 * afresh on every get().
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadingInternalDependenciesModule_VopTypeFactory implements Factory<String> {
  private final DownloadingInternalDependenciesModule module;

  public DownloadingInternalDependenciesModule_VopTypeFactory(DownloadingInternalDependenciesModule module) {  
    this.module = module;
  }

  @Override
  public String get() {    
    // A null String is not passed on: checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.vopType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(DownloadingInternalDependenciesModule module) {  
    return new DownloadingInternalDependenciesModule_VopTypeFactory(module);
  }
}
