package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import javax.a.a_2;

import okhttp3.HttpUrl;

/**
 * Supplies the GraphQL HttpUrl through provideGraphQlUrl, reading the Context from its provider on
 * each get() call.
 */
public final class ConfigurationModule_ProvideGraphQlUrlFactory implements d<HttpUrl> {
  private final ConfigurationModule module;
  
  private final a_2<Context> contextProvider;
  
  public ConfigurationModule_ProvideGraphQlUrlFactory(ConfigurationModule module, a_2<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpUrl get() {  
    // HttpUrl.parse yields null for a malformed base_url_graphql. That null is what reaches g.a
    // here.
    return g.a(
        module.provideGraphQlUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<HttpUrl> create(ConfigurationModule module, a_2<Context> contextProvider) {  
    return new ConfigurationModule_ProvideGraphQlUrlFactory(module, contextProvider);
  }

  /**
   * Returns the module's value as is, so a malformed URL comes back as null.
   */
  public static HttpUrl proxyProvideGraphQlUrl(ConfigurationModule module, Context context) {  
    return module.provideGraphQlUrl(context);
  }
}
