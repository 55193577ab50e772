/*
 * Produces a ConnectivityInteractor by resolving a DependencyScope from the stored provider and
 * passing it to StepsDependenciesModule.connectivityInteractor. Construction only stores
 * references, and no lookup happens until get is called.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_ConnectivityInteractorFactory implements Factory<ConnectivityInteractor> {
  private final StepsDependenciesModule module;
  /**
   * Held as a Provider rather than a scope value, so each get uses whatever scope the provider
   * hands out at that moment.
   */
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_ConnectivityInteractorFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public ConnectivityInteractor get() {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.connectivityInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityInteractor> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    // Builds the same object as the constructor, typed as Factory.
    return new StepsDependenciesModule_ConnectivityInteractorFactory(module, dependencyScopeProvider);
  }
}
