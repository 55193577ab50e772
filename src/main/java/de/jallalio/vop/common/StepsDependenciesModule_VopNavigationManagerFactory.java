package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.VopNavigationManager;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies VopNavigationManager from the module and a DependencyScope provider.
 */
public final class StepsDependenciesModule_VopNavigationManagerFactory implements d<VopNavigationManager> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_VopNavigationManagerFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopNavigationManager get() {
    // Each call resolves the scope at that moment and invokes the module again. No earlier result
    // is reused.
    return g.a(module.vopNavigationManager(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopNavigationManager> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_VopNavigationManagerFactory(module, dependencyScopeProvider);
  }
}
