/*
 * Wraps ConfigurationModuleShared.provideHeader_capability_unauthenticated as a Factory for the
 * HeaderCapabilityUnauthenticated qualifier of JallalioCapabilityHeaderInterceptor. Each get call
 * takes a Resources from its provider, lets the module read the
 * mi_header_x_jallalio_capability_unauthenticated string, and rejects a null result through
 * checkNotNull.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_unauthenticatedFactory implements Factory<String> {
  private final ConfigurationModule.ConfigurationModuleShared module;
  
  /**
   * This provider is resolved on each get call and not at construction, so the factory never holds
   * a Resources itself.
   */
  private final Provider<Resources> resourcesProvider;
  
  public ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_unauthenticatedFactory(ConfigurationModule.ConfigurationModuleShared module, Provider<Resources> resourcesProvider) {  
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {  
    // The result goes through Preconditions.checkNotNull together with a message stating that null may not be returned.
    return Preconditions.checkNotNull(
        module.provideHeader_capability_unauthenticated(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new instance from the module and the unresolved provider. Its only difference from
   * the authenticated factory is the module method it calls.
   */
  public static Factory<String> create(ConfigurationModule.ConfigurationModuleShared module, Provider<Resources> resourcesProvider) {  
    return new ConfigurationModule_ConfigurationModuleShared_ProvideHeader_capability_unauthenticatedFactory(module, resourcesProvider);
  }

  /**
   * Calls the module directly with the given Resources, without the provider or Preconditions.checkNotNull.
   */
  public static String proxyProvideHeader_capability_unauthenticated(ConfigurationModule.ConfigurationModuleShared module, Resources resources) {  
    return module.provideHeader_capability_unauthenticated(resources);
  }
}
