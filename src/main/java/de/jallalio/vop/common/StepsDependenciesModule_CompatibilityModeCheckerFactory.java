/*
 * Wraps StepsDependenciesModule.compatibilityModeChecker as a Factory, so a
 * CompatibilityModeChecker can be requested without the caller knowing the module or the scope it
 * needs. Each get asks the scope provider first and then the module.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.CompatibilityModeChecker;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_CompatibilityModeCheckerFactory implements Factory<CompatibilityModeChecker> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_CompatibilityModeCheckerFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public CompatibilityModeChecker get() {
    // Nothing is cached, so two calls return whatever two module calls return, and a null return
    // fails at once with a NullPointerException.
    return Preconditions.checkNotNull(module.compatibilityModeChecker(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompatibilityModeChecker> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_CompatibilityModeCheckerFactory(module, dependencyScopeProvider);
  }
}
