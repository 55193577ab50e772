package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.res.Resources;

import javax.a.a_2;

/**
 * Supplies the authenticated capability header string through
 * provideHeader_capability_authenticated. Resources are fetched from the provider on each get()
 * call.
 */
public final class ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_authenticatedFactory implements d<String> {
  private final ConfigurationModule.ConfigurationModuleShared module;
  
  private final a_2<Resources> resourcesProvider;
  
  public ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_authenticatedFactory(ConfigurationModule.ConfigurationModuleShared module, a_2<Resources> resourcesProvider) {  
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {  
    // The result goes through g.a together with a message stating that null may not be returned.
    return g.a(
        module.provideHeader_capability_authenticated(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<String> create(ConfigurationModule.ConfigurationModuleShared module, a_2<Resources> resourcesProvider) {  
    return new ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_authenticatedFactory(module, resourcesProvider);
  }

  /**
   * Calls the module directly with the given Resources, without the provider or g.a.
   */
  public static String proxyProvideHeader_capability_authenticated(ConfigurationModule.ConfigurationModuleShared module, Resources resources) {  
    return module.provideHeader_capability_authenticated(resources);
  }
}
