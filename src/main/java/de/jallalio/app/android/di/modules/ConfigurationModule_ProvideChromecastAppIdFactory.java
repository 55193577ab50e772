/*
 * Supplies the Chromecast application id String. get fetches a Context from contextProvider, calls
 * provideChromecastAppId with it, and throws NullPointerException if the result is null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies the Chromecast application id read through the Context.
 */
public final class ConfigurationModule_ProvideChromecastAppIdFactory
  implements Factory<String>
{
  private final ConfigurationModule module;
  /**
   * The Context is looked up on every get, so each call picks up whatever the Provider currently
   * returns.
   */
  private final Provider<Context> contextProvider;

  public ConfigurationModule_ProvideChromecastAppIdFactory(ConfigurationModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get()
  {
    return Preconditions.checkNotNull(module.provideChromecastAppId(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ConfigurationModule module, Provider<Context> contextProvider)
  {
    return new ConfigurationModule_ProvideChromecastAppIdFactory(module, contextProvider);
  }

  public static String proxyProvideChromecastAppId(ConfigurationModule module, Context context)
  {
    // Returns the module's value without the null check.
    return module.provideChromecastAppId(context);
  }
}
