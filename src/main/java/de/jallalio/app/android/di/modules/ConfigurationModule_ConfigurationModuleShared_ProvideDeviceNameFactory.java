/*
 * Wraps ConfigurationModuleShared.provideDeviceName as a Factory that needs only the module,
 * because the name comes from Build fields rather than from injected values. Each get call formats
 * the name again and passes it through checkNotNull.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ConfigurationModuleShared_ProvideDeviceNameFactory implements Factory<String> {
  private final ConfigurationModule.ConfigurationModuleShared module;
  
  public ConfigurationModule_ConfigurationModuleShared_ProvideDeviceNameFactory(ConfigurationModule.ConfigurationModuleShared module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    // Build.MANUFACTURER and Build.MODEL are read each time the module method runs. The result
    // passes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.provideDeviceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory. The factory keeps no result, so any reuse of a single name
   * depends on whatever wraps it.
   */
  public static Factory<String> create(ConfigurationModule.ConfigurationModuleShared module) {  
    return new ConfigurationModule_ConfigurationModuleShared_ProvideDeviceNameFactory(module);
  }

  /**
   * Calls the module directly, without Preconditions.checkNotNull.
   */
  public static String proxyProvideDeviceName(ConfigurationModule.ConfigurationModuleShared module) {  
    return module.provideDeviceName();
  }
}
