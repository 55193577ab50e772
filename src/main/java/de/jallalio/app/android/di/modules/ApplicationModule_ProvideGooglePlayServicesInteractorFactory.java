/*
 * Dagger factory that turns an Application from its provider into a GooglePlayServicesInteractor
 * through ApplicationModule.provideGooglePlayServicesInteractor, checking the result for null in
 * get.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractor;

import javax.inject.Provider;

/**
 * Supplies GooglePlayServicesInteractor from the Application binding, not from JallalioApplication.
 */
public final class ApplicationModule_ProvideGooglePlayServicesInteractorFactory
  implements Factory<GooglePlayServicesInteractor>
{
  /**
   * Typed as Application, so this factory depends on whatever the Application binding supplies,
   * which ApplicationModule_ProvideApplicationFactory derives from a JallalioApplication.
   */
  private final Provider<Application> applicationProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideGooglePlayServicesInteractorFactory(ApplicationModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GooglePlayServicesInteractor get()
  {
    // A null from the module ends in NullPointerException with the fixed message, and a throwing
    // provider stops the call before the module runs.
    return Preconditions.checkNotNull(module.provideGooglePlayServicesInteractor(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GooglePlayServicesInteractor> create(ApplicationModule module, Provider<Application> applicationProvider)
  {
    return new ApplicationModule_ProvideGooglePlayServicesInteractorFactory(module, applicationProvider);
  }

  /**
   * No provider lookup and no null check.
   */
  public static GooglePlayServicesInteractor proxyProvideGooglePlayServicesInteractor(ApplicationModule module, Application application)
  {
    return module.provideGooglePlayServicesInteractor(application);
  }
}
