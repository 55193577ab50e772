/*
 * Dagger factory for LoginUiOpener that hands the Application from its provider to
 * ApplicationModule.provideLoginUiOpener; create and the constructor only store the two
 * references.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import de.jallalio.interactors.login.LoginUiOpener;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginUiOpenerFactory
  implements Factory<LoginUiOpener>
{
  /**
   * Typed Application, not JallalioApplication, so this factory depends on the Application binding
   * rather than on the app class directly.
   */
  private final Provider<Application> applicationProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoginUiOpenerFactory(ApplicationModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Application is resolved on every call, and the module result is handed to Preconditions.checkNotNull together with
   * the null message.
   */
  @Override
  public LoginUiOpener get()
  {
    return Preconditions.checkNotNull(module.provideLoginUiOpener(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creating the factory calls neither the provider nor the module, and the first Application
   * lookup happens in get.
   */
  public static Factory<LoginUiOpener> create(ApplicationModule module, Provider<Application> applicationProvider)
  {
    return new ApplicationModule_ProvideLoginUiOpenerFactory(module, applicationProvider);
  }

  /**
   * Bypasses both the provider and Preconditions.checkNotNull.
   */
  public static LoginUiOpener proxyProvideLoginUiOpener(ApplicationModule module, Application application)
  {
    return module.provideLoginUiOpener(application);
  }
}
