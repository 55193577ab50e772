package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

/**
 * Has no provider fields because provideBuildVersion takes no arguments.
 */
public final class ConfigurationModule_ConfigurationModuleShared_ProvideBuildVersionFactory implements d<String> {
  private final ConfigurationModule.ConfigurationModuleShared module;
  
  public ConfigurationModule_ConfigurationModuleShared_ProvideBuildVersionFactory(ConfigurationModule.ConfigurationModuleShared module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    // The module returns a fixed literal. It still passes through g.a with the non-null message.
    return g.a(
        module.provideBuildVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<String> create(ConfigurationModule.ConfigurationModuleShared module) {  
    return new ConfigurationModule_ConfigurationModuleShared_ProvideBuildVersionFactory(module);
  }

  /**
   * Calls the module directly, without g.a.
   */
  public static String proxyProvideBuildVersion(ConfigurationModule.ConfigurationModuleShared module) {  
    return module.provideBuildVersion();
  }
}
