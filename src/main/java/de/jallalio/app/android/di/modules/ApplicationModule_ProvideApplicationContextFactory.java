/*
 * Hands the application Context to the object graph. get calls provideApplicationContext and
 * throws NullPointerException if it returns null; create is how callers build the factory.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

/**
 * Supplies the application Context from the module alone.
 */
public final class ApplicationModule_ProvideApplicationContextFactory
  implements Factory<Context>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Context get()
  {
    return Preconditions.checkNotNull(module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module)
  {
    // Each call makes a new factory around the same module.
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context proxyProvideApplicationContext(ApplicationModule module)
  {
    // This static path skips the null check that get applies.
    return module.provideApplicationContext();
  }
}
