package de.jallalio.app.android.download.manifest.impl.drm;

import a.a.d;

import javax.a.a_2;

/**
 * Supplies DrmDataInitializer from one provider per constructor argument.
 */
public final class DrmDataInitializer_Factory implements d<DrmDataInitializer> {
  private final a_2<DrmInitDataExtractor> drmInitDataExtractorProvider;

  private final a_2<DownloadDrmSessionManagerCreator> drmSessionManagerCreatorProvider;

  private final a_2<Long> assetIdProvider;

  private final a_2<String> licenseUrlProvider;

  private final a_2<String> manifestUrlProvider;

  public DrmDataInitializer_Factory(
      a_2<DrmInitDataExtractor> drmInitDataExtractorProvider,
      a_2<DownloadDrmSessionManagerCreator> drmSessionManagerCreatorProvider,
      a_2<Long> assetIdProvider,
      a_2<String> licenseUrlProvider,
      a_2<String> manifestUrlProvider) {
    this.drmInitDataExtractorProvider = drmInitDataExtractorProvider;
    this.drmSessionManagerCreatorProvider = drmSessionManagerCreatorProvider;
    this.assetIdProvider = assetIdProvider;
    this.licenseUrlProvider = licenseUrlProvider;
    this.manifestUrlProvider = manifestUrlProvider;
  }

  @Override
  public DrmDataInitializer get() {
    // A fresh initializer is built on each get. A null Long from assetIdProvider throws
    // NullPointerException when unboxed, and the URL providers may yield null.
    return new DrmDataInitializer(drmInitDataExtractorProvider.get(), drmSessionManagerCreatorProvider.get(), assetIdProvider.get().longValue(), licenseUrlProvider.get(), manifestUrlProvider.get());
  }

  /**
   * Stores the providers unread. Values are taken only when get runs.
   */
  public static d<DrmDataInitializer> create(a_2<DrmInitDataExtractor> drmInitDataExtractorProvider, a_2<DownloadDrmSessionManagerCreator> drmSessionManagerCreatorProvider, a_2<Long> assetIdProvider, a_2<String> licenseUrlProvider, a_2<String> manifestUrlProvider) {
    return new DrmDataInitializer_Factory(drmInitDataExtractorProvider, drmSessionManagerCreatorProvider, assetIdProvider, licenseUrlProvider, manifestUrlProvider);
  }

  /**
   * Builds an initializer straight from values, bypassing the providers.
   */
  public static DrmDataInitializer newDrmDataInitializer(DrmInitDataExtractor drmInitDataExtractor, DownloadDrmSessionManagerCreator drmSessionManagerCreator, long assetId, String licenseUrl, String manifestUrl) {
    return new DrmDataInitializer(drmInitDataExtractor, drmSessionManagerCreator, assetId, licenseUrl, manifestUrl);
  }
}
