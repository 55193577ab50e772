package de.jallalio.app.android.download.manifest.impl;

import a.a.d;

import de.jallalio.app.android.download.manifest.ManifestTransformer;

import javax.a.a_2;

import okhttp3.OkHttpClient;

/**
 * Creates a new ManifestDownloaderImpl from the current client and transformer.
 */
public final class ManifestDownloaderImpl_Factory implements d<ManifestDownloaderImpl> {
  private final a_2<OkHttpClient> httpClientProvider;
  private final a_2<ManifestTransformer> manifestTransformerProvider;

  public ManifestDownloaderImpl_Factory(
      a_2<OkHttpClient> httpClientProvider,
      a_2<ManifestTransformer> manifestTransformerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.manifestTransformerProvider = manifestTransformerProvider;
  }

  @Override
  public ManifestDownloaderImpl get() {
    // Both providers are resolved on each call, so every downloader gets whatever they supply at
    // that moment.
    return new ManifestDownloaderImpl(
        httpClientProvider.get(),
        manifestTransformerProvider.get());
  }

  public static d<ManifestDownloaderImpl> create(
      a_2<OkHttpClient> httpClientProvider,
      a_2<ManifestTransformer> manifestTransformerProvider) {
    return new ManifestDownloaderImpl_Factory(httpClientProvider, manifestTransformerProvider);
  }

  /**
   * Builds a downloader directly from a client and transformer.
   */
  public static ManifestDownloaderImpl newManifestDownloaderImpl(OkHttpClient httpClient,
      ManifestTransformer manifestTransformer) {
    return new ManifestDownloaderImpl(httpClient, manifestTransformer);
  }
}
