/*
 * Turns ActivityModule.provideDependencyScope into a provider. get resolves the app-level scope
 * and the FragmentManager from their providers and rejects a null result. create builds the
 * factory, and the static proxy calls the module method directly without the null check.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v4.app.FragmentManager;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class ActivityModule_ProvideDependencyScopeFactory implements Factory<DependencyScope> {
  private final ActivityModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityModule_ProvideDependencyScopeFactory(
      ActivityModule module,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public DependencyScope get() {
    // Both inputs are fetched again on every get, so any caching has to come from the providers or
    // from a scoped wrapper. A null result is turned into a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideDependencyScope(dependencyScopeProvider.get(), fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DependencyScope> create(
      ActivityModule module,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_ProvideDependencyScopeFactory(module, dependencyScopeProvider, fragmentManagerProvider);
  }

  public static DependencyScope proxyProvideDependencyScope(
      ActivityModule instance, DependencyScope dependencyScope, FragmentManager fragmentManager) {
    return instance.provideDependencyScope(dependencyScope, fragmentManager);
  }
}
