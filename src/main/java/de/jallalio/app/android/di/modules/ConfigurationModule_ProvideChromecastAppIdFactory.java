package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import javax.a.a_2;

/**
 * Supplies the Chromecast application id read through the Context.
 */
public final class ConfigurationModule_ProvideChromecastAppIdFactory
  implements d<String>
{
  private final ConfigurationModule module;
  private final a_2<Context> contextProvider;

  public ConfigurationModule_ProvideChromecastAppIdFactory(ConfigurationModule module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get()
  {
    return g.a(module.provideChromecastAppId(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<String> create(ConfigurationModule module, a_2<Context> contextProvider)
  {
    return new ConfigurationModule_ProvideChromecastAppIdFactory(module, contextProvider);
  }

  public static String proxyProvideChromecastAppId(ConfigurationModule module, Context context)
  {
    return module.provideChromecastAppId(context);
  }
}
