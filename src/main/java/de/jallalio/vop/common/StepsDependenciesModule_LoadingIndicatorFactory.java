/*
 * Supplies VopLoadingIndicatorVisibility objects through StepsDependenciesModule.loadingIndicator,
 * taking the scope argument from the injected DependencyScope provider. Each get call does exactly
 * one provider lookup and one module call.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_LoadingIndicatorFactory implements Factory<VopLoadingIndicatorVisibility> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_LoadingIndicatorFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopLoadingIndicatorVisibility get() {
    // A null from loadingIndicator becomes a NullPointerException carrying this message, so this
    // get never returns null.
    return Preconditions.checkNotNull(module.loadingIndicator(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopLoadingIndicatorVisibility> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_LoadingIndicatorFactory(module, dependencyScopeProvider);
  }
}
