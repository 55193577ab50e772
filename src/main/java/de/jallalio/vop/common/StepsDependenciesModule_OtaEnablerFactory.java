/*
 * Yields an OtaEnabler from StepsDependenciesModule.otaEnabler, using the DependencyScope the
 * stored provider returns at call time. The factory keeps no state beyond its two final
 * references.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.connectivity.OtaEnabler;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_OtaEnablerFactory implements Factory<OtaEnabler> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_OtaEnablerFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public OtaEnabler get() {
    // Throws a NullPointerException with this message when the module returns null, and otherwise
    // returns the module's value unchanged.
    return Preconditions.checkNotNull(module.otaEnabler(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtaEnabler> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_OtaEnablerFactory(module, dependencyScopeProvider);
  }
}
