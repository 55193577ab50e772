/*
 * Wraps ConfigurationModuleShared.provideBuildVersion as a Factory that needs no providers,
 * because the module method takes no arguments. Each get call runs the module again and checks the
 * literal for null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ConfigurationModuleShared_ProvideBuildVersionFactory implements Factory<String> {
  private final ConfigurationModule.ConfigurationModuleShared module;
  
  public ConfigurationModule_ConfigurationModuleShared_ProvideBuildVersionFactory(ConfigurationModule.ConfigurationModuleShared module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    // The module returns a fixed literal. It still passes through Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(
        module.provideBuildVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the same as calling the constructor. The factory holds no cached value, so every get
   * reaches the module.
   */
  public static Factory<String> create(ConfigurationModule.ConfigurationModuleShared module) {  
    return new ConfigurationModule_ConfigurationModuleShared_ProvideBuildVersionFactory(module);
  }

  /**
   * Calls the module directly, without Preconditions.checkNotNull.
   */
  public static String proxyProvideBuildVersion(ConfigurationModule.ConfigurationModuleShared module) {  
    return module.provideBuildVersion();
  }
}
