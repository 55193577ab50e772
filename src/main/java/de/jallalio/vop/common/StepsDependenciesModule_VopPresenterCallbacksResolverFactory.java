package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies VopPresenterCallbacksResolver by delegating to the module.
 */
public final class StepsDependenciesModule_VopPresenterCallbacksResolverFactory implements d<VopPresenterCallbacksResolver> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_VopPresenterCallbacksResolverFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopPresenterCallbacksResolver get() {
    // The scope provider is consulted on every get() rather than at construction. The module
    // method runs each time and nothing is cached here.
    return g.a(module.vopPresenterCallbacksResolver(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopPresenterCallbacksResolver> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_VopPresenterCallbacksResolverFactory(module, dependencyScopeProvider);
  }
}
