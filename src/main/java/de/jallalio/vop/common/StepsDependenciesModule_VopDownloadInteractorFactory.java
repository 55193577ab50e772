/*
 * Makes a VopDownloadInteractor available as a Factory by delegating to
 * StepsDependenciesModule.vopDownloadInteractor with the DependencyScope from the injected
 * provider. Nothing is cached, so each get call runs the module method once.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.downloading.VopDownloadInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_VopDownloadInteractorFactory implements Factory<VopDownloadInteractor> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_VopDownloadInteractorFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopDownloadInteractor get() {
    // When the module yields null, checkNotNull throws a NullPointerException instead of
    // returning, so this get never returns null.
    return Preconditions.checkNotNull(module.vopDownloadInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopDownloadInteractor> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_VopDownloadInteractorFactory(module, dependencyScopeProvider);
  }
}
