/*
 * Dagger factory that gives out the support-library LocalBroadcastManager by passing an
 * Application from its provider to ApplicationModule.provideLocalBroadcastManager.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;
import android.support.v4.content.LocalBroadcastManager;

import javax.inject.Provider;

/**
 * Supplies LocalBroadcastManager from module.provideLocalBroadcastManager, using the Application binding.
 */
public final class ApplicationModule_ProvideLocalBroadcastManagerFactory
  implements Factory<LocalBroadcastManager>
{
  /**
   * Held as a provider rather than a value, so building this factory does not yet require an
   * Application to exist.
   */
  private final Provider<Application> applicationProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocalBroadcastManagerFactory(ApplicationModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Application is looked up on each call. The return value passes through Preconditions.checkNotNull along with the null
   * message.
   */
  @Override
  public LocalBroadcastManager get()
  {
    return Preconditions.checkNotNull(module.provideLocalBroadcastManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook that only stores the module and provider and calls neither.
   */
  public static Factory<LocalBroadcastManager> create(ApplicationModule module, Provider<Application> applicationProvider)
  {
    return new ApplicationModule_ProvideLocalBroadcastManagerFactory(module, applicationProvider);
  }

  /**
   * Takes the Application directly and returns the module's result without a null check, so a null
   * from the module reaches the caller.
   */
  public static LocalBroadcastManager proxyProvideLocalBroadcastManager(ApplicationModule module, Application application)
  {
    return module.provideLocalBroadcastManager(application);
  }
}
