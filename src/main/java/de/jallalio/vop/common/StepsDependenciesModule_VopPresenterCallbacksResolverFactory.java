/*
 * Offers a VopPresenterCallbacksResolver through the Factory interface, obtaining it from
 * StepsDependenciesModule.vopPresenterCallbacksResolver with the DependencyScope fetched from the
 * stored provider. Both references are final and set once, so a given factory always asks the same
 * module.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_VopPresenterCallbacksResolverFactory implements Factory<VopPresenterCallbacksResolver> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_VopPresenterCallbacksResolverFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopPresenterCallbacksResolver get() {
    // Each call runs the provider and the module once, and a null resolver is rejected with a
    // NullPointerException rather than returned.
    return Preconditions.checkNotNull(module.vopPresenterCallbacksResolver(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopPresenterCallbacksResolver> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_VopPresenterCallbacksResolverFactory(module, dependencyScopeProvider);
  }
}
