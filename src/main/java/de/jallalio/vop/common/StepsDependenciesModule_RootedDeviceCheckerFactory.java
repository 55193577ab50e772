package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.RootedDeviceChecker;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies RootedDeviceChecker. Its fields are final and set only through the constructor or
 * create.
 */
public final class StepsDependenciesModule_RootedDeviceCheckerFactory implements d<RootedDeviceChecker> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_RootedDeviceCheckerFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public RootedDeviceChecker get() {
    // The module method runs on every get() with a freshly resolved scope. This class keeps no
    // previous result.
    return g.a(module.rootedDeviceChecker(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<RootedDeviceChecker> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_RootedDeviceCheckerFactory(module, dependencyScopeProvider);
  }
}
