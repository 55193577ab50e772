package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.app.Application;

import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractor;

import javax.a.a_2;

/**
 * Supplies GooglePlayServicesInteractor from the Application binding, not from JallalioApplication.
 */
public final class ApplicationModule_ProvideGooglePlayServicesInteractorFactory
  implements d<GooglePlayServicesInteractor>
{
  private final a_2<Application> applicationProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideGooglePlayServicesInteractorFactory(ApplicationModule module, a_2<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * applicationProvider is read on each call before the module method runs.
   */
  @Override
  public GooglePlayServicesInteractor get()
  {
    return g.a(module.provideGooglePlayServicesInteractor(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<GooglePlayServicesInteractor> create(ApplicationModule module, a_2<Application> applicationProvider)
  {
    return new ApplicationModule_ProvideGooglePlayServicesInteractorFactory(module, applicationProvider);
  }

  /**
   * The caller must pass the Application, and the returned value is not checked here.
   */
  public static GooglePlayServicesInteractor proxyProvideGooglePlayServicesInteractor(ApplicationModule module, Application application)
  {
    return module.provideGooglePlayServicesInteractor(application);
  }
}
