/*
 * Dagger factory that builds a new ManifestDownloaderImpl on each get() from the HTTP client and
 * transformer providers. The static methods create the factory, or construct the downloader
 * directly from given arguments.
 */
package de.jallalio.app.android.download.manifest.impl;

import dagger.internal.Factory;

import de.jallalio.app.android.download.manifest.ManifestTransformer;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ManifestDownloaderImpl_Factory implements Factory<ManifestDownloaderImpl> {
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<ManifestTransformer> manifestTransformerProvider;

  public ManifestDownloaderImpl_Factory(
      Provider<OkHttpClient> httpClientProvider,
      Provider<ManifestTransformer> manifestTransformerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.manifestTransformerProvider = manifestTransformerProvider;
  }

  @Override
  public ManifestDownloaderImpl get() {
    // Both providers are asked on every call, so the client and transformer follow whatever
    // scoping those providers apply.
    return new ManifestDownloaderImpl(
        httpClientProvider.get(),
        manifestTransformerProvider.get());
  }

  public static Factory<ManifestDownloaderImpl> create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<ManifestTransformer> manifestTransformerProvider) {
    return new ManifestDownloaderImpl_Factory(httpClientProvider, manifestTransformerProvider);
  }

  public static ManifestDownloaderImpl newManifestDownloaderImpl(OkHttpClient httpClient,
      ManifestTransformer manifestTransformer) {
    return new ManifestDownloaderImpl(httpClient, manifestTransformer);
  }
}
