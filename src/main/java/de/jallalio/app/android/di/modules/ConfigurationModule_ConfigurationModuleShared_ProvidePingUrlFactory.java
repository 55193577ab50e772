/*
 * Supplies a ping URL String to the object graph. On each get it fetches a Context from
 * contextProvider and passes it to the nested ConfigurationModuleShared module; a null URL throws
 * NullPointerException.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies the ping URL read through the Context by ConfigurationModuleShared.providePingUrl.
 */
public final class ConfigurationModule_ConfigurationModuleShared_ProvidePingUrlFactory
  implements Factory<String>
{
  /**
   * The nested ConfigurationModuleShared type supplies this value, not the outer
   * ConfigurationModule.
   */
  private final ConfigurationModule.ConfigurationModuleShared module;
  private final Provider<Context> contextProvider;

  public ConfigurationModule_ConfigurationModuleShared_ProvidePingUrlFactory(ConfigurationModule.ConfigurationModuleShared module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get()
  {
    return Preconditions.checkNotNull(module.providePingUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ConfigurationModule.ConfigurationModuleShared module, Provider<Context> contextProvider)
  {
    return new ConfigurationModule_ConfigurationModuleShared_ProvidePingUrlFactory(module, contextProvider);
  }

  public static String proxyProvidePingUrl(ConfigurationModule.ConfigurationModuleShared module, Context context)
  {
    // A direct call with a Context the caller supplies. A null result is returned as it is.
    return module.providePingUrl(context);
  }
}
