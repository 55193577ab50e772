/*
 * Dagger factory for magnet.DependencyScope: get fetches a Context, passes it to
 * ApplicationModule.provideDependencyScope, and fails with NullPointerException on a null result.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class ApplicationModule_ProvideDependencyScopeFactory
  implements Factory<DependencyScope>
{
  private final Provider<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideDependencyScopeFactory(ApplicationModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DependencyScope get()
  {
    // Nothing is cached, so unless an outer scope wraps this factory, each get yields whatever a
    // fresh module call returns.
    return Preconditions.checkNotNull(module.provideDependencyScope(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DependencyScope> create(ApplicationModule module, Provider<Context> contextProvider)
  {
    return new ApplicationModule_ProvideDependencyScopeFactory(module, contextProvider);
  }

  /**
   * Unchecked static path for a caller that already has its own Context.
   */
  public static DependencyScope proxyProvideDependencyScope(ApplicationModule module, Context context)
  {
    return module.provideDependencyScope(context);
  }
}
