package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import javax.a.a_2;

/**
 * Supplies the interface manager URL read through the Context.
 */
public final class ConfigurationModule_ProvideInterfaceManagerUrlFactory
  implements d<String>
{
  private final ConfigurationModule module;
  private final a_2<Context> contextProvider;

  public ConfigurationModule_ProvideInterfaceManagerUrlFactory(ConfigurationModule module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get()
  {
    return g.a(module.provideInterfaceManagerUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<String> create(ConfigurationModule module, a_2<Context> contextProvider)
  {
    return new ConfigurationModule_ProvideInterfaceManagerUrlFactory(module, contextProvider);
  }

  public static String proxyProvideInterfaceManagerUrl(ConfigurationModule module, Context context)
  {
    return module.provideInterfaceManagerUrl(context);
  }
}
