package de.jallalio.app.android.downloads;

import a.a.d;
import a.a.g;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.a.a_2;

/**
 * Supplies the download OkHttpClient built around the logging interceptor.
 */
public final class DownloadModule_ProvideOkHTTPClientFactory
  implements d<OkHttpClient>
{
  private final DownloadModule module;
  private final a_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public DownloadModule_ProvideOkHTTPClientFactory(DownloadModule module, a_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider)
  {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get()
  {
    return g.a(module.provideOkHTTPClient(httpLoggingInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<OkHttpClient> create(DownloadModule module, a_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider)
  {
    return new DownloadModule_ProvideOkHTTPClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHTTPClient(DownloadModule module, HttpLoggingInterceptor httpLoggingInterceptor)
  {
    return module.provideOkHTTPClient(httpLoggingInterceptor);
  }
}
