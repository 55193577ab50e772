/*
 * Dagger factory for DrmDataInitializer that resolves all five providers on each get(), so every
 * call yields a new initializer. create wraps the providers, and newDrmDataInitializer builds from
 * plain values.
 */
package de.jallalio.app.android.download.manifest.impl.drm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrmDataInitializer_Factory implements Factory<DrmDataInitializer> {
  private final Provider<DrmInitDataExtractor> drmInitDataExtractorProvider;

  private final Provider<DownloadDrmSessionManagerCreator> drmSessionManagerCreatorProvider;

  /**
   * The id is boxed, and get() unboxes it with longValue(), so a null from this provider throws
   * NullPointerException.
   */
  private final Provider<Long> assetIdProvider;

  /**
   * Both URL providers share the type String. The initializer tells them apart only by the
   * LicenseUrl and ManifestUrl qualifiers, so they must stay in the constructor's order: license
   * first, then manifest.
   */
  private final Provider<String> licenseUrlProvider;

  private final Provider<String> manifestUrlProvider;

  public DrmDataInitializer_Factory(
      Provider<DrmInitDataExtractor> drmInitDataExtractorProvider,
      Provider<DownloadDrmSessionManagerCreator> drmSessionManagerCreatorProvider,
      Provider<Long> assetIdProvider,
      Provider<String> licenseUrlProvider,
      Provider<String> manifestUrlProvider) {
    this.drmInitDataExtractorProvider = drmInitDataExtractorProvider;
    this.drmSessionManagerCreatorProvider = drmSessionManagerCreatorProvider;
    this.assetIdProvider = assetIdProvider;
    this.licenseUrlProvider = licenseUrlProvider;
    this.manifestUrlProvider = manifestUrlProvider;
  }

  @Override
  public DrmDataInitializer get() {
    return new DrmDataInitializer(drmInitDataExtractorProvider.get(), drmSessionManagerCreatorProvider.get(), assetIdProvider.get().longValue(), licenseUrlProvider.get(), manifestUrlProvider.get());
  }

  public static Factory<DrmDataInitializer> create(Provider<DrmInitDataExtractor> drmInitDataExtractorProvider, Provider<DownloadDrmSessionManagerCreator> drmSessionManagerCreatorProvider, Provider<Long> assetIdProvider, Provider<String> licenseUrlProvider, Provider<String> manifestUrlProvider) {
    return new DrmDataInitializer_Factory(drmInitDataExtractorProvider, drmSessionManagerCreatorProvider, assetIdProvider, licenseUrlProvider, manifestUrlProvider);
  }

  /**
   * Bypasses providers for callers that already hold the five values.
   */
  public static DrmDataInitializer newDrmDataInitializer(DrmInitDataExtractor drmInitDataExtractor, DownloadDrmSessionManagerCreator drmSessionManagerCreator, long assetId, String licenseUrl, String manifestUrl) {
    return new DrmDataInitializer(drmInitDataExtractor, drmSessionManagerCreator, assetId, licenseUrl, manifestUrl);
  }
}
