/*
 * Supplies the OkHttpClient used for downloads. get asks httpLoggingInterceptorProvider for an
 * HttpLoggingInterceptor, hands it to module.provideOkHTTPClient, and throws NullPointerException
 * on a null client.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

/**
 * Supplies the download OkHttpClient built around the logging interceptor.
 */
public final class DownloadModule_ProvideOkHTTPClientFactory
  implements Factory<OkHttpClient>
{
  private final DownloadModule module;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public DownloadModule_ProvideOkHTTPClientFactory(DownloadModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider)
  {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get()
  {
    // No result is kept here, so each get asks the module again. Whether that yields a new client
    // or a shared one depends on the module and on how this factory is scoped.
    return Preconditions.checkNotNull(module.provideOkHTTPClient(httpLoggingInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(DownloadModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider)
  {
    return new DownloadModule_ProvideOkHTTPClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHTTPClient(DownloadModule module, HttpLoggingInterceptor httpLoggingInterceptor)
  {
    // Passes the given interceptor straight to the module, without the null check.
    return module.provideOkHTTPClient(httpLoggingInterceptor);
  }
}
