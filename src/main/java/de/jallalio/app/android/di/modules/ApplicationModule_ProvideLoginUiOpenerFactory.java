package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.app.Application;

import de.jallalio.interactors.login.LoginUiOpener;

import javax.a.a_2;

/**
 * Supplies LoginUiOpener, built from the Application binding through module.provideLoginUiOpener.
 */
public final class ApplicationModule_ProvideLoginUiOpenerFactory
  implements d<LoginUiOpener>
{
  private final a_2<Application> applicationProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoginUiOpenerFactory(ApplicationModule module, a_2<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Application is resolved on every call, and the module result is handed to g.a together with
   * the null message.
   */
  @Override
  public LoginUiOpener get()
  {
    return g.a(module.provideLoginUiOpener(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<LoginUiOpener> create(ApplicationModule module, a_2<Application> applicationProvider)
  {
    return new ApplicationModule_ProvideLoginUiOpenerFactory(module, applicationProvider);
  }

  /**
   * Bypasses both the provider and g.a.
   */
  public static LoginUiOpener proxyProvideLoginUiOpener(ApplicationModule module, Application application)
  {
    return module.provideLoginUiOpener(application);
  }
}
