/*
 * Turns ApplicationModule.provideAppForegroundChecker into a provider. get takes the Application
 * from its provider and passes it to the module, which builds an AppForegroundCheckerImpl, and
 * throws NullPointerException if the result is null. create builds the factory, and the static
 * proxy calls the module method directly without that check.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import de.jallalio.interactors.login.AppForegroundChecker;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppForegroundCheckerFactory
    implements Factory<AppForegroundChecker> {
  private final ApplicationModule module;
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAppForegroundCheckerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppForegroundChecker get() {
    // Nothing is cached here, and the module calls new on every request, so each get returns a
    // fresh checker unless this factory is wrapped in a scoped provider.
    return Preconditions.checkNotNull(
        module.provideAppForegroundChecker(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppForegroundChecker> create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppForegroundCheckerFactory(module, applicationProvider);
  }

  public static AppForegroundChecker proxyProvideAppForegroundChecker(
      ApplicationModule instance, Application application) {
    return instance.provideAppForegroundChecker(application);
  }
}
