package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import javax.a.a_2;

/**
 * Supplies the ping URL read through the Context by ConfigurationModuleShared.providePingUrl.
 */
public final class ConfigurationModule_ConfigurationModuleShared_ProvidePingUrlFactory
  implements d<String>
{
  private final ConfigurationModule.ConfigurationModuleShared module;
  private final a_2<Context> contextProvider;

  public ConfigurationModule_ConfigurationModuleShared_ProvidePingUrlFactory(ConfigurationModule.ConfigurationModuleShared module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get()
  {
    return g.a(module.providePingUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<String> create(ConfigurationModule.ConfigurationModuleShared module, a_2<Context> contextProvider)
  {
    return new ConfigurationModule_ConfigurationModuleShared_ProvidePingUrlFactory(module, contextProvider);
  }

  public static String proxyProvidePingUrl(ConfigurationModule.ConfigurationModuleShared module, Context context)
  {
    return module.providePingUrl(context);
  }
}
