package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.app.Application;

import de.jallalio.app.android.clean.utils.ToastManager;

import javax.a.a_2;

/**
 * Supplies ToastManager from the Application binding.
 */
public final class ApplicationModule_ProvideToastManagerFactory
  implements d<ToastManager>
{
  private final a_2<Application> applicationProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideToastManagerFactory(ApplicationModule module, a_2<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Application is looked up on each call, and then the module result goes to g.a with the null
   * message.
   */
  @Override
  public ToastManager get()
  {
    return g.a(module.provideToastManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<ToastManager> create(ApplicationModule module, a_2<Application> applicationProvider)
  {
    return new ApplicationModule_ProvideToastManagerFactory(module, applicationProvider);
  }

  /**
   * The caller supplies the Application, and the result is returned unchecked.
   */
  public static ToastManager proxyProvideToastManager(ApplicationModule module, Application application)
  {
    return module.provideToastManager(application);
  }
}
