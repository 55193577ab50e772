package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.connectivity.OtaEnabler;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies OtaEnabler by delegating to the module.
 */
public final class StepsDependenciesModule_OtaEnablerFactory implements d<OtaEnabler> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_OtaEnablerFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public OtaEnabler get() {
    // The scope provider is queried on each get(), so the module sees the scope current at call
    // time. Results are not cached here.
    return g.a(module.otaEnabler(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<OtaEnabler> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_OtaEnablerFactory(module, dependencyScopeProvider);
  }
}
