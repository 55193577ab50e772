/*
 * Supplies the interface manager URL String. Each get takes a Context from contextProvider, passes
 * it to provideInterfaceManagerUrl, and throws NullPointerException when the module returns null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies the interface manager URL read through the Context.
 */
public final class ConfigurationModule_ProvideInterfaceManagerUrlFactory
  implements Factory<String>
{
  private final ConfigurationModule module;
  private final Provider<Context> contextProvider;

  public ConfigurationModule_ProvideInterfaceManagerUrlFactory(ConfigurationModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get()
  {
    return Preconditions.checkNotNull(module.provideInterfaceManagerUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ConfigurationModule module, Provider<Context> contextProvider)
  {
    // create and the constructor do the same thing; neither one touches the Provider yet.
    return new ConfigurationModule_ProvideInterfaceManagerUrlFactory(module, contextProvider);
  }

  public static String proxyProvideInterfaceManagerUrl(ConfigurationModule module, Context context)
  {
    // Callers that already hold a Context use this path and get no null check.
    return module.provideInterfaceManagerUrl(context);
  }
}
