/*
 * Copies the three manifest-scoped objects from their providers into the package-visible fields of
 * a ManifestWorkerImpl. injectMembers asks each provider once per call, in the order manifest,
 * downloader, DRM initializer, and assigns the results. The static inject methods assign a single
 * given value without using a provider.
 */
package de.jallalio.app.android.download.manifest.impl;

import dagger.MembersInjector;

import de.jallalio.app.android.download.manifest.ManifestDownloader;
import de.jallalio.app.android.download.manifest.JallalioManifest;
import de.jallalio.app.android.download.manifest.impl.drm.DrmDataInitializer;

import javax.inject.Provider;

public final class ManifestWorkerImpl_MembersInjector
    implements MembersInjector<ManifestWorkerImpl> {
  private final Provider<JallalioManifest> manifestProvider;
  private final Provider<ManifestDownloader> manifestDownloaderProvider;
  private final Provider<DrmDataInitializer> drmDataInitializerProvider;

  public ManifestWorkerImpl_MembersInjector(
      Provider<JallalioManifest> manifestProvider,
      Provider<ManifestDownloader> manifestDownloaderProvider,
      Provider<DrmDataInitializer> drmDataInitializerProvider) {
    this.manifestProvider = manifestProvider;
    this.manifestDownloaderProvider = manifestDownloaderProvider;
    this.drmDataInitializerProvider = drmDataInitializerProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<ManifestWorkerImpl> create(
      Provider<JallalioManifest> manifestProvider,
      Provider<ManifestDownloader> manifestDownloaderProvider,
      Provider<DrmDataInitializer> drmDataInitializerProvider) {
    return new ManifestWorkerImpl_MembersInjector(
        manifestProvider, manifestDownloaderProvider, drmDataInitializerProvider);
  }

  @Override
  public void injectMembers(ManifestWorkerImpl instance) {
    // Providers are asked again on every call, so whether a worker gets a new or a shared object
    // depends on each provider.
    injectManifest(instance, manifestProvider.get());
    injectManifestDownloader(instance, manifestDownloaderProvider.get());
    injectDrmDataInitializer(instance, drmDataInitializerProvider.get());
  }

  public static void injectManifest(ManifestWorkerImpl instance, JallalioManifest manifest) {
    // Direct field assignment, which is possible because the worker's fields are package-private
    // and this class is in the same package.
    instance.manifest = manifest;
  }

  public static void injectManifestDownloader(
      ManifestWorkerImpl instance, ManifestDownloader manifestDownloader) {
    instance.manifestDownloader = manifestDownloader;
  }

  public static void injectDrmDataInitializer(
      ManifestWorkerImpl instance, DrmDataInitializer drmDataInitializer) {
    instance.drmDataInitializer = drmDataInitializer;
  }
}
