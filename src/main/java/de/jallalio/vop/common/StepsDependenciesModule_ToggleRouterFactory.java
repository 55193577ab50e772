/*
 * Returns a ToggleRouter produced by StepsDependenciesModule.toggleRouter for the DependencyScope
 * the stored provider gives at call time. Construction only stores references, so any module or
 * provider error first shows up inside get.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_ToggleRouterFactory implements Factory<ToggleRouter> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_ToggleRouterFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public ToggleRouter get() {
    // The non-null check turns a null router into an immediate NullPointerException rather than a
    // later failure where the router is used.
    return Preconditions.checkNotNull(module.toggleRouter(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToggleRouter> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_ToggleRouterFactory(module, dependencyScopeProvider);
  }
}
