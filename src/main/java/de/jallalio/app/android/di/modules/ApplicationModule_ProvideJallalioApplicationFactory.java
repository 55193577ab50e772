package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import de.jallalio.app.android.JallalioApplication;

import javax.a.a_2;

/**
 * Supplies JallalioApplication from the Context returned by contextProvider. The Application
 * factory takes a JallalioApplication provider as its input.
 */
public final class ApplicationModule_ProvideJallalioApplicationFactory
  implements d<JallalioApplication>
{
  private final a_2<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideJallalioApplicationFactory(ApplicationModule module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved at each call, not at construction.
   */
  @Override
  public JallalioApplication get()
  {
    return g.a(module.provideJallalioApplication(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<JallalioApplication> create(ApplicationModule module, a_2<Context> contextProvider)
  {
    return new ApplicationModule_ProvideJallalioApplicationFactory(module, contextProvider);
  }

  public static JallalioApplication proxyProvideJallalioApplication(ApplicationModule module, Context context)
  {
    return module.provideJallalioApplication(context);
  }
}
