/*
 * Dagger factory that derives JallalioApplication from a Context by calling
 * ApplicationModule.provideJallalioApplication; get rejects a null result, and the static proxy
 * passes it through.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.app.android.JallalioApplication;

import javax.inject.Provider;

/**
 * Supplies JallalioApplication from the Context returned by contextProvider. The Application
 * factory takes a JallalioApplication provider as its input.
 */
public final class ApplicationModule_ProvideJallalioApplicationFactory
  implements Factory<JallalioApplication>
{
  /**
   * Resolved on each get, so the JallalioApplication is derived from whatever Context this
   * provider returns at the time.
   */
  private final Provider<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideJallalioApplicationFactory(ApplicationModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JallalioApplication get()
  {
    // A null from the module becomes NullPointerException here, before it can reach the
    // Application factory that consumes this binding.
    return Preconditions.checkNotNull(module.provideJallalioApplication(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JallalioApplication> create(ApplicationModule module, Provider<Context> contextProvider)
  {
    return new ApplicationModule_ProvideJallalioApplicationFactory(module, contextProvider);
  }

  public static JallalioApplication proxyProvideJallalioApplication(ApplicationModule module, Context context)
  {
    return module.provideJallalioApplication(context);
  }
}
