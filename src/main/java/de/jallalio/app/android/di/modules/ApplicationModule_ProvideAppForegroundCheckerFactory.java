package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.app.Application;

import de.jallalio.interactors.login.AppForegroundChecker;

import javax.a.a_2;

/**
 * Produces the AppForegroundChecker. Each get() builds a new instance from the current
 * Application, and no caching happens here.
 */
public final class ApplicationModule_ProvideAppForegroundCheckerFactory
    implements d<AppForegroundChecker> {
  private final ApplicationModule module;
  private final a_2<Application> applicationProvider;

  public ApplicationModule_ProvideAppForegroundCheckerFactory(
      ApplicationModule module, a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppForegroundChecker get() {
    return g.a(
        module.provideAppForegroundChecker(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<AppForegroundChecker> create(
      ApplicationModule module, a_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppForegroundCheckerFactory(module, applicationProvider);
  }

  /**
   * Direct call with an already resolved Application, bypassing the provider.
   */
  public static AppForegroundChecker proxyProvideAppForegroundChecker(
      ApplicationModule instance, Application application) {
    return instance.provideAppForegroundChecker(application);
  }
}
