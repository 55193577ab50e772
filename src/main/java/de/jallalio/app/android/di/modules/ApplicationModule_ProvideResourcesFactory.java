/*
 * Builds Resources for the object graph. Each get first asks contextProvider for a Context, then
 * passes it to module.provideResources and throws NullPointerException if that returns null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

/**
 * Supplies Resources by passing the Context from contextProvider to module.provideResources.
 */
public final class ApplicationModule_ProvideResourcesFactory
  implements Factory<Resources>
{
  private final ApplicationModule module;
  /**
   * Held as a Provider so the Context is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get()
  {
    return Preconditions.checkNotNull(module.provideResources(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ApplicationModule module, Provider<Context> contextProvider)
  {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources proxyProvideResources(ApplicationModule module, Context context)
  {
    // Takes the Context directly and skips the null check.
    return module.provideResources(context);
  }
}
