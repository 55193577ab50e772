package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import javax.a.a_2;

import okhttp3.HttpUrl;

/**
 * Supplies the Heimdall HttpUrl through provideHeimdallUrl, reading the Context from its provider
 * on each get() call.
 */
public final class ConfigurationModule_ProvideHeimdallUrlFactory implements d<HttpUrl> {
  private final ConfigurationModule module;
  
  private final a_2<Context> contextProvider;
  
  public ConfigurationModule_ProvideHeimdallUrlFactory(ConfigurationModule module, a_2<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpUrl get() {  
    // A malformed joined authority and path parses to null, and that null reaches g.a here.
    return g.a(
        module.provideHeimdallUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<HttpUrl> create(ConfigurationModule module, a_2<Context> contextProvider) {  
    return new ConfigurationModule_ProvideHeimdallUrlFactory(module, contextProvider);
  }

  /**
   * Returns the module's value as is, so a malformed URL comes back as null.
   */
  public static HttpUrl proxyProvideHeimdallUrl(ConfigurationModule module, Context context) {  
    return module.provideHeimdallUrl(context);
  }
}
