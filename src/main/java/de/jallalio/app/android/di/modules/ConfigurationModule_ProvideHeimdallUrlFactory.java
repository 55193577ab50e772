/*
 * Wraps ConfigurationModule.provideHeimdallUrl as a Factory. It takes a Context from its provider
 * on every get call and returns the joined authority and Heimdall path parsed as an HttpUrl,
 * checked for null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ConfigurationModule_ProvideHeimdallUrlFactory implements Factory<HttpUrl> {
  private final ConfigurationModule module;
  
  private final Provider<Context> contextProvider;
  
  public ConfigurationModule_ProvideHeimdallUrlFactory(ConfigurationModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpUrl get() {  
    // A malformed joined authority and path parses to null, and that null reaches Preconditions.checkNotNull here.
    return Preconditions.checkNotNull(
        module.provideHeimdallUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(ConfigurationModule module, Provider<Context> contextProvider) {  
    return new ConfigurationModule_ProvideHeimdallUrlFactory(module, contextProvider);
  }

  /**
   * This method has no null check, so a malformed joined address reaches the caller as a null
   * HttpUrl instead of an exception.
   */
  public static HttpUrl proxyProvideHeimdallUrl(ConfigurationModule module, Context context) {  
    return module.provideHeimdallUrl(context);
  }
}
