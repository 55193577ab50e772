package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies the magnet DependencyScope from a Context.
 */
public final class ApplicationModule_ProvideDependencyScopeFactory
  implements d<DependencyScope>
{
  private final a_2<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideDependencyScopeFactory(ApplicationModule module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched and the module is invoked on every call, so each get() may yield a new
   * scope unless the module reuses one.
   */
  @Override
  public DependencyScope get()
  {
    return g.a(module.provideDependencyScope(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<DependencyScope> create(ApplicationModule module, a_2<Context> contextProvider)
  {
    return new ApplicationModule_ProvideDependencyScopeFactory(module, contextProvider);
  }

  public static DependencyScope proxyProvideDependencyScope(ApplicationModule module, Context context)
  {
    return module.provideDependencyScope(context);
  }
}
