package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

/**
 * Supplies the Context from ApplicationModule.provideAppScopedContext. Only the module is kept, so
 * every get() asks the module again.
 */
public final class ApplicationModule_ProvideAppScopedContextFactory
  implements d<Context>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppScopedContextFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Context get()
  {
    return g.a(module.provideAppScopedContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Context> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideAppScopedContextFactory(module);
  }

  public static Context proxyProvideAppScopedContext(ApplicationModule module)
  {
    return module.provideAppScopedContext();
  }
}
