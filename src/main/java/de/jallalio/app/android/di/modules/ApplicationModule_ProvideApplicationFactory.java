/*
 * Dagger factory for the Application binding: get pulls a JallalioApplication from its provider,
 * passes it to ApplicationModule.provideApplication, and throws NullPointerException with the
 * fixed message if the module returns null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import de.jallalio.app.android.JallalioApplication;

import javax.inject.Provider;

/**
 * Supplies Application by passing the JallalioApplication from applicationProvider to
 * module.provideApplication.
 */
public final class ApplicationModule_ProvideApplicationFactory
  implements Factory<Application>
{
  /**
   * Resolved inside get, not in the constructor, so the JallalioApplication is only requested when
   * an Application is needed.
   */
  private final Provider<JallalioApplication> applicationProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module, Provider<JallalioApplication> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get()
  {
    // The provider is asked once per get call, so repeated calls produce repeated provider lookups
    // and module calls.
    return Preconditions.checkNotNull(module.provideApplication(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationModule module, Provider<JallalioApplication> applicationProvider)
  {
    return new ApplicationModule_ProvideApplicationFactory(module, applicationProvider);
  }

  /**
   * Skips Preconditions.checkNotNull and the provider, so a null from the module comes back unchanged.
   */
  public static Application proxyProvideApplication(ApplicationModule module, JallalioApplication application)
  {
    return module.provideApplication(application);
  }
}
