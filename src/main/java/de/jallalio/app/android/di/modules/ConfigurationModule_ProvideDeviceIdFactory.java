/*
 * Wraps ConfigurationModule.provideDeviceId as a Factory. Each get call pulls a Context and then
 * an RxSharedPreferences from their providers and hands both to the module, which builds a
 * DeviceIdProvider from the context's content resolver and the preferences. If the resulting id is
 * null, Preconditions.checkNotNull throws.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideDeviceIdFactory implements Factory<String> {
  private final ConfigurationModule module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<RxSharedPreferences> preferencesProvider;
  
  public ConfigurationModule_ProvideDeviceIdFactory(ConfigurationModule module, Provider<Context> contextProvider, Provider<RxSharedPreferences> preferencesProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {  
    // Nothing is cached here, and each call makes the module build a fresh DeviceIdProvider. A
    // stable id across calls therefore depends on that class or on scoping outside this factory.
    return Preconditions.checkNotNull(
        module.provideDeviceId(contextProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ConfigurationModule module, Provider<Context> contextProvider, Provider<RxSharedPreferences> preferencesProvider) {  
    return new ConfigurationModule_ProvideDeviceIdFactory(module, contextProvider, preferencesProvider);
  }

  /**
   * Calls the module directly with the caller's Context and preferences, without the providers or
   * Preconditions.checkNotNull.
   */
  public static String proxyProvideDeviceId(ConfigurationModule module, Context context, RxSharedPreferences preferences) {  
    return module.provideDeviceId(context, preferences);
  }
}
