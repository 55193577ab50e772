/*
 * Delivers a RootedDeviceChecker by delegating to StepsDependenciesModule.rootedDeviceChecker with
 * a DependencyScope pulled from the injected provider. The same stored module reference is used on
 * each call, so any state that module holds applies to every result.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.RootedDeviceChecker;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_RootedDeviceCheckerFactory implements Factory<RootedDeviceChecker> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_RootedDeviceCheckerFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public RootedDeviceChecker get() {
    // A null checker is never returned, because checkNotNull throws instead.
    return Preconditions.checkNotNull(module.rootedDeviceChecker(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RootedDeviceChecker> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_RootedDeviceCheckerFactory(module, dependencyScopeProvider);
  }
}
