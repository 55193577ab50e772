package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

/**
 * Supplies the activity as its Context; nothing is cached here.
 */
public final class ActivityModule_ProvideActivityContextFactory
  implements d<Context>
{
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module)
  {
    this.module = module;
  }

  @Override
  public Context get()
  {
    return g.a(module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Context> create(ActivityModule module)
  {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(ActivityModule module)
  {
    return module.provideActivityContext();
  }
}
