package de.jallalio.app.android.clean.common.mvp.internal;

import a.a.d;

import magnet.DependencyScope;
import magnet.ImplementationManager;

import javax.a.a_2;

/**
 * Each get() builds a new PresenterCallbacksResolverImpl from the scope and the implementation manager read at that moment.
 */
public final class PresenterCallbacksResolverImpl_Factory implements d<PresenterCallbacksResolverImpl> {
  private final a_2<DependencyScope> dependencyScopeProvider;

  private final a_2<ImplementationManager> implementationManagerProvider;

  public PresenterCallbacksResolverImpl_Factory(a_2<DependencyScope> dependencyScopeProvider, a_2<ImplementationManager> implementationManagerProvider) {
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.implementationManagerProvider = implementationManagerProvider;
  }

  @Override
  public PresenterCallbacksResolverImpl get() {
    return new PresenterCallbacksResolverImpl(dependencyScopeProvider.get(), implementationManagerProvider.get());
  }

  public static d<PresenterCallbacksResolverImpl> create(a_2<DependencyScope> dependencyScopeProvider, a_2<ImplementationManager> implementationManagerProvider) {
    return new PresenterCallbacksResolverImpl_Factory(dependencyScopeProvider, implementationManagerProvider);
  }

  public static PresenterCallbacksResolverImpl newPresenterCallbacksResolverImpl(DependencyScope dependencyScope, ImplementationManager implementationManager) {
    return new PresenterCallbacksResolverImpl(dependencyScope, implementationManager);
  }
}
