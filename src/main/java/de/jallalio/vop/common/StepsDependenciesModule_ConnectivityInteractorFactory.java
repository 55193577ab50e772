package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies ConnectivityInteractor by delegating to the module.
 */
public final class StepsDependenciesModule_ConnectivityInteractorFactory implements d<ConnectivityInteractor> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_ConnectivityInteractorFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public ConnectivityInteractor get() {
    // The provider is queried here rather than in the constructor, so the module receives the
    // scope the provider yields at call time.
    return g.a(module.connectivityInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<ConnectivityInteractor> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    // Builds the same object as the constructor, typed as d.
    return new StepsDependenciesModule_ConnectivityInteractorFactory(module, dependencyScopeProvider);
  }
}
