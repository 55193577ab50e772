package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;
import android.content.res.Resources;

import javax.a.a_2;

/**
 * Supplies Resources by passing the Context from contextProvider to module.provideResources.
 */
public final class ApplicationModule_ProvideResourcesFactory
  implements d<Resources>
{
  private final ApplicationModule module;
  private final a_2<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get()
  {
    return g.a(module.provideResources(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Resources> create(ApplicationModule module, a_2<Context> contextProvider)
  {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources proxyProvideResources(ApplicationModule module, Context context)
  {
    return module.provideResources(context);
  }
}
