package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.app.Application;
import android.content.SharedPreferences;

import javax.a.a_2;

/**
 * Supplies the default SharedPreferences of the Application.
 */
public final class PreferenceModule_ProvideDefaultSharedPreferencesFactory
  implements d<SharedPreferences>
{
  private final PreferenceModule module;
  private final a_2<Application> applicationProvider;

  public PreferenceModule_ProvideDefaultSharedPreferencesFactory(PreferenceModule module, a_2<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get()
  {
    return g.a(module.provideDefaultSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<SharedPreferences> create(PreferenceModule module, a_2<Application> applicationProvider)
  {
    return new PreferenceModule_ProvideDefaultSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideDefaultSharedPreferences(PreferenceModule module, Application application)
  {
    return module.provideDefaultSharedPreferences(application);
  }
}
