package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.support.v4.app.FragmentManager;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Produces the activity DependencyScope. It asks both providers for a value on every get() and
 * caches nothing itself.
 */
public final class ActivityModule_ProvideDependencyScopeFactory implements d<DependencyScope> {
  private final ActivityModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;
  private final a_2<FragmentManager> fragmentManagerProvider;

  public ActivityModule_ProvideDependencyScopeFactory(
      ActivityModule module,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public DependencyScope get() {
    return g.a(
        module.provideDependencyScope(dependencyScopeProvider.get(), fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<DependencyScope> create(
      ActivityModule module,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_ProvideDependencyScopeFactory(module, dependencyScopeProvider, fragmentManagerProvider);
  }

  /**
   * Calls the module directly with values that are already resolved, skipping the providers.
   */
  public static DependencyScope proxyProvideDependencyScope(
      ActivityModule instance, DependencyScope dependencyScope, FragmentManager fragmentManager) {
    return instance.provideDependencyScope(dependencyScope, fragmentManager);
  }
}
