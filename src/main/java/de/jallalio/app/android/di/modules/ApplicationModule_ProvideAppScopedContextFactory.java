/*
 * Dagger factory that hands out the app-scoped Context by calling
 * ApplicationModule.provideAppScopedContext with no inputs; get rejects a null result, while the
 * static proxy returns whatever the module gives.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class ApplicationModule_ProvideAppScopedContextFactory
  implements Factory<Context>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppScopedContextFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Context get()
  {
    // Each call goes to the module again and nothing is cached here, so any reuse depends on the
    // module or an outer scope.
    return Preconditions.checkNotNull(module.provideAppScopedContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideAppScopedContextFactory(module);
  }

  public static Context proxyProvideAppScopedContext(ApplicationModule module)
  {
    return module.provideAppScopedContext();
  }
}
