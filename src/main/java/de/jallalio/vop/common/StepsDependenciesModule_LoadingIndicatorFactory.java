package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies VopLoadingIndicatorVisibility, even though the module method it calls is named
 * loadingIndicator.
 */
public final class StepsDependenciesModule_LoadingIndicatorFactory implements d<VopLoadingIndicatorVisibility> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_LoadingIndicatorFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopLoadingIndicatorVisibility get() {
    // The scope is fetched at call time, not construction time. Each get() invokes the module
    // again without reusing an earlier result.
    return g.a(module.loadingIndicator(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopLoadingIndicatorVisibility> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_LoadingIndicatorFactory(module, dependencyScopeProvider);
  }
}
