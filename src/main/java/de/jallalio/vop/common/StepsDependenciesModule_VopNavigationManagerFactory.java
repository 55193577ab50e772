/*
 * Supplies a VopNavigationManager by calling StepsDependenciesModule.vopNavigationManager with the
 * DependencyScope the stored provider returns. The constructor and create only record their
 * arguments, and all lookups happen in get.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.VopNavigationManager;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_VopNavigationManagerFactory implements Factory<VopNavigationManager> {
  private final StepsDependenciesModule module;
  /**
   * Not read until get runs, so the module receives whatever scope the provider hands out at that
   * moment.
   */
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_VopNavigationManagerFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopNavigationManager get() {
    // A null manager triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.vopNavigationManager(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopNavigationManager> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_VopNavigationManagerFactory(module, dependencyScopeProvider);
  }
}
