package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.asset.AssetInteractor;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies AssetInteractor from StepsDependenciesModule and holds no instance of it itself.
 */
public final class StepsDependenciesModule_AssetInteractorFactory implements d<AssetInteractor> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_AssetInteractorFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public AssetInteractor get() {
    // The scope is looked up on each call, not at construction, and the module method runs again
    // on every get(). Nothing is cached here.
    return g.a(module.assetInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<AssetInteractor> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_AssetInteractorFactory(module, dependencyScopeProvider);
  }
}
