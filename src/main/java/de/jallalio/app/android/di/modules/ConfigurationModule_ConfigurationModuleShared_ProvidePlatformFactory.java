package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

import javax.inject.Provider;

/**
 * Supplies the mi_platform string through ConfigurationModuleShared.providePlatform. Resources are
 * fetched from the provider on each get() call.
 */
public final class ConfigurationModule_ConfigurationModuleShared_ProvidePlatformFactory implements Factory<String> {
  private final ConfigurationModule.ConfigurationModuleShared module;
  
  private final Provider<Resources> resourcesProvider;
  
  public ConfigurationModule_ConfigurationModuleShared_ProvidePlatformFactory(ConfigurationModule.ConfigurationModuleShared module, Provider<Resources> resourcesProvider) {  
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {  
    // The result goes through Preconditions.checkNotNull together with a message stating that null may not be returned.
    return Preconditions.checkNotNull(
        module.providePlatform(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ConfigurationModule.ConfigurationModuleShared module, Provider<Resources> resourcesProvider) {  
    return new ConfigurationModule_ConfigurationModuleShared_ProvidePlatformFactory(module, resourcesProvider);
  }

  /**
   * Calls the module directly with the given Resources, without the provider or Preconditions.checkNotNull.
   */
  public static String proxyProvidePlatform(ConfigurationModule.ConfigurationModuleShared module, Resources resources) {  
    return module.providePlatform(resources);
  }
}
