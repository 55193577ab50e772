/*
 * Creates a VopStorageSpaceInteractor from
 * DownloadingStepsDependenciesModule.storageSpaceInteractor, given a DependencyScope. The scope is
 * pulled from its provider on each get(), and nothing is cached here. Reuse of one interactor
 * therefore depends on the surrounding component or on how the module uses that scope.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class DownloadingStepsDependenciesModule_StorageSpaceInteractorFactory implements Factory<VopStorageSpaceInteractor> {
  private final DownloadingStepsDependenciesModule module;

  private final Provider<DependencyScope> dependencyScopeProvider;

  public DownloadingStepsDependenciesModule_StorageSpaceInteractorFactory(
      DownloadingStepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {  
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopStorageSpaceInteractor get() {    
    // The dependency scope is read first, then handed to the module. A null interactor becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.storageSpaceInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopStorageSpaceInteractor> create(
      DownloadingStepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {  
    return new DownloadingStepsDependenciesModule_StorageSpaceInteractorFactory(module, dependencyScopeProvider);
  }
}
