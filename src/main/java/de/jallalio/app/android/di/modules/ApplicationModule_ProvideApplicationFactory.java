package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.app.Application;

import de.jallalio.app.android.JallalioApplication;

import javax.a.a_2;

/**
 * Supplies Application by passing the JallalioApplication from applicationProvider to
 * module.provideApplication.
 */
public final class ApplicationModule_ProvideApplicationFactory
  implements d<Application>
{
  private final a_2<JallalioApplication> applicationProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module, a_2<JallalioApplication> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * applicationProvider is resolved again on each call, and nothing is cached here.
   */
  @Override
  public Application get()
  {
    return g.a(module.provideApplication(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Application> create(ApplicationModule module, a_2<JallalioApplication> applicationProvider)
  {
    return new ApplicationModule_ProvideApplicationFactory(module, applicationProvider);
  }

  /**
   * Skips g.a and the provider, so a null from the module comes back unchanged.
   */
  public static Application proxyProvideApplication(ApplicationModule module, JallalioApplication application)
  {
    return module.provideApplication(application);
  }
}
