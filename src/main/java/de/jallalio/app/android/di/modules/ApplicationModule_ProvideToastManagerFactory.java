/*
 * Dagger factory for ToastManager that feeds the Application from its provider into
 * ApplicationModule.provideToastManager, with a null check only on the get path.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import de.jallalio.app.android.clean.utils.ToastManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideToastManagerFactory
  implements Factory<ToastManager>
{
  /**
   * Typed Application, so this factory relies on the Application binding, which
   * ApplicationModule_ProvideApplicationFactory derives from a JallalioApplication.
   */
  private final Provider<Application> applicationProvider;
  private final ApplicationModule module;

  /**
   * Only stores the references, and no lookups happen until get.
   */
  public ApplicationModule_ProvideToastManagerFactory(ApplicationModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Application is looked up on each call, and then the module result goes to Preconditions.checkNotNull with the null
   * message.
   */
  @Override
  public ToastManager get()
  {
    return Preconditions.checkNotNull(module.provideToastManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastManager> create(ApplicationModule module, Provider<Application> applicationProvider)
  {
    return new ApplicationModule_ProvideToastManagerFactory(module, applicationProvider);
  }

  /**
   * Accepts an Application directly and returns the module's result unchecked, so null can come
   * back.
   */
  public static ToastManager proxyProvideToastManager(ApplicationModule module, Application application)
  {
    return module.provideToastManager(application);
  }
}
