/*
 * Wraps ConfigurationModule.provideGraphQlUrl as a Factory. It takes a Context from its provider
 * on every get call and returns the parsed base_url_graphql resource, checked for null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ConfigurationModule_ProvideGraphQlUrlFactory implements Factory<HttpUrl> {
  private final ConfigurationModule module;
  
  private final Provider<Context> contextProvider;
  
  public ConfigurationModule_ProvideGraphQlUrlFactory(ConfigurationModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpUrl get() {  
    // HttpUrl.parse yields null for a malformed base_url_graphql. That null is what reaches Preconditions.checkNotNull
    // here.
    return Preconditions.checkNotNull(
        module.provideGraphQlUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(ConfigurationModule module, Provider<Context> contextProvider) {  
    return new ConfigurationModule_ProvideGraphQlUrlFactory(module, contextProvider);
  }

  /**
   * This method has no null check, so a malformed resource reaches the caller as a null HttpUrl
   * instead of an exception.
   */
  public static HttpUrl proxyProvideGraphQlUrl(ConfigurationModule module, Context context) {  
    return module.provideGraphQlUrl(context);
  }
}
