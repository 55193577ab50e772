package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import com.c.a.a.e;

import javax.a.a_2;

/**
 * Supplies the device id through provideDeviceId, which builds a new DeviceIdProvider on every
 * call.
 */
public final class ConfigurationModule_ProvideDeviceIdFactory implements d<String> {
  private final ConfigurationModule module;
  
  private final a_2<Context> contextProvider;
  
  private final a_2<e> preferencesProvider;
  
  public ConfigurationModule_ProvideDeviceIdFactory(ConfigurationModule module, a_2<Context> contextProvider, a_2<e> preferencesProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {  
    // The Context provider is queried before the preferences provider, following Java's
    // left-to-right argument order.
    return g.a(
        module.provideDeviceId(contextProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<String> create(ConfigurationModule module, a_2<Context> contextProvider, a_2<e> preferencesProvider) {  
    return new ConfigurationModule_ProvideDeviceIdFactory(module, contextProvider, preferencesProvider);
  }

  /**
   * Calls the module directly with the caller's Context and preferences, without the providers or
   * g.a.
   */
  public static String proxyProvideDeviceId(ConfigurationModule module, Context context, e preferences) {  
    return module.provideDeviceId(context, preferences);
  }
}
