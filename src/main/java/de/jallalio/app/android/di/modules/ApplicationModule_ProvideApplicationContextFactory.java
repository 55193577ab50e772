package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

/**
 * Supplies the application Context from the module alone.
 */
public final class ApplicationModule_ProvideApplicationContextFactory
  implements d<Context>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Context get()
  {
    return g.a(module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Context> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context proxyProvideApplicationContext(ApplicationModule module)
  {
    return module.provideApplicationContext();
  }
}
