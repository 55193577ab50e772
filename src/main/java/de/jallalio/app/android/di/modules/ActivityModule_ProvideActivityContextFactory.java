/*
 * Hands the module's activity Context to the object graph. get calls provideActivityContext on
 * every request and rejects null, while the static proxy calls the module without that check.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

/**
 * Supplies the activity as its Context; nothing is cached here.
 */
public final class ActivityModule_ProvideActivityContextFactory
  implements Factory<Context>
{
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module)
  {
    this.module = module;
  }

  @Override
  public Context get()
  {
    // A null result throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module)
  {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(ActivityModule module)
  {
    return module.provideActivityContext();
  }
}
