package de.jallalio.app.android.clean.common.mvp.internal;

import dagger.internal.Factory;

import magnet.DependencyScope;
import magnet.ImplementationManager;

import javax.inject.Provider;

/**
 * Each get() builds a new PresenterCallbacksResolverImpl from the scope and the implementation manager read at that moment.
 */
public final class PresenterCallbacksResolverImpl_Factory implements Factory<PresenterCallbacksResolverImpl> {
  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<ImplementationManager> implementationManagerProvider;

  public PresenterCallbacksResolverImpl_Factory(Provider<DependencyScope> dependencyScopeProvider, Provider<ImplementationManager> implementationManagerProvider) {
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.implementationManagerProvider = implementationManagerProvider;
  }

  @Override
  public PresenterCallbacksResolverImpl get() {
    return new PresenterCallbacksResolverImpl(dependencyScopeProvider.get(), implementationManagerProvider.get());
  }

  public static Factory<PresenterCallbacksResolverImpl> create(Provider<DependencyScope> dependencyScopeProvider, Provider<ImplementationManager> implementationManagerProvider) {
    return new PresenterCallbacksResolverImpl_Factory(dependencyScopeProvider, implementationManagerProvider);
  }

  public static PresenterCallbacksResolverImpl newPresenterCallbacksResolverImpl(DependencyScope dependencyScope, ImplementationManager implementationManager) {
    return new PresenterCallbacksResolverImpl(dependencyScope, implementationManager);
  }
}
