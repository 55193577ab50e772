/*
 * Supplies SharedPreferences to the object graph from the Application. get asks
 * applicationProvider for the Application, passes it to provideDefaultSharedPreferences, and
 * throws NullPointerException on a null result.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Supplies the default SharedPreferences of the Application.
 */
public final class PreferenceModule_ProvideDefaultSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final PreferenceModule module;
  /**
   * Typed to Application rather than Context, so only an Application binding satisfies it.
   */
  private final Provider<Application> applicationProvider;

  public PreferenceModule_ProvideDefaultSharedPreferencesFactory(PreferenceModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get()
  {
    // The Application is fetched at call time, so building the factory needs no Application yet.
    return Preconditions.checkNotNull(module.provideDefaultSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(PreferenceModule module, Provider<Application> applicationProvider)
  {
    return new PreferenceModule_ProvideDefaultSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideDefaultSharedPreferences(PreferenceModule module, Application application)
  {
    // This path has no null check.
    return module.provideDefaultSharedPreferences(application);
  }
}
