package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.features.toggles.ToggleRouter;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies ToggleRouter from the module and a DependencyScope provider.
 */
public final class StepsDependenciesModule_ToggleRouterFactory implements d<ToggleRouter> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_ToggleRouterFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public ToggleRouter get() {
    // The scope is resolved when get() runs, not when the factory is built. Each call reaches the
    // module again.
    return g.a(module.toggleRouter(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<ToggleRouter> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_ToggleRouterFactory(module, dependencyScopeProvider);
  }
}
