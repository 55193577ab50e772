package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

import javax.inject.Provider;

/**
 * Supplies the mi_clienttype string through provideClientJallalioType. Resources are fetched from
 * the provider on each get() call.
 */
public final class ConfigurationModule_ConfigurationModuleShared_ProvideClientJallalioTypeFactory implements Factory<String> {
  private final ConfigurationModule.ConfigurationModuleShared module;
  
  private final Provider<Resources> resourcesProvider;
  
  public ConfigurationModule_ConfigurationModuleShared_ProvideClientJallalioTypeFactory(ConfigurationModule.ConfigurationModuleShared module, Provider<Resources> resourcesProvider) {  
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {  
    // The result goes through Preconditions.checkNotNull together with a message stating that null may not be returned.
    return Preconditions.checkNotNull(
        module.provideClientJallalioType(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ConfigurationModule.ConfigurationModuleShared module, Provider<Resources> resourcesProvider) {  
    return new ConfigurationModule_ConfigurationModuleShared_ProvideClientJallalioTypeFactory(module, resourcesProvider);
  }

  /**
   * Calls the module directly with the given Resources, without the provider or Preconditions.checkNotNull.
   */
  public static String proxyProvideClientJallalioType(ConfigurationModule.ConfigurationModuleShared module, Resources resources) {  
    return module.provideClientJallalioType(resources);
  }
}
