/*
 * Supplies an AssetInteractor on demand by handing the current DependencyScope to
 * StepsDependenciesModule.assetInteractor. The module and the scope provider are fixed at
 * construction, and the scope is fetched anew on each get call rather than held.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_AssetInteractorFactory implements Factory<AssetInteractor> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_AssetInteractorFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public AssetInteractor get() {
    // If the module returns null, this throws a NullPointerException with the quoted message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.assetInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetInteractor> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_AssetInteractorFactory(module, dependencyScopeProvider);
  }
}
