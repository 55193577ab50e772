package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.CompatibilityModeChecker;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies CompatibilityModeChecker from the module. The module and the scope provider are fixed
 * at construction and never reassigned.
 */
public final class StepsDependenciesModule_CompatibilityModeCheckerFactory implements d<CompatibilityModeChecker> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_CompatibilityModeCheckerFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public CompatibilityModeChecker get() {
    // Every get() fetches the current scope and asks the module again. This class keeps no result
    // between calls.
    return g.a(module.compatibilityModeChecker(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<CompatibilityModeChecker> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_CompatibilityModeCheckerFactory(module, dependencyScopeProvider);
  }
}
