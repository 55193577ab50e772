/*
 * Dagger Factory that builds VopDownloadInteractorImpl from a DownloadManager provider. create
 * wraps the provider, and each get call constructs a new interactor.
 */
package de.jallalio.app.android.clean.common.download;

import dagger.internal.Factory;

import de.jallalio.app.android.downloads.DownloadManager;

import javax.inject.Provider;

public final class VopDownloadInteractorImpl_Factory implements Factory<VopDownloadInteractorImpl> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public VopDownloadInteractorImpl_Factory(Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public VopDownloadInteractorImpl get() {
    // The provider is queried on every get, so the binding of DownloadManager decides whether
    // interactors share one instance.
    return new VopDownloadInteractorImpl(downloadManagerProvider.get());
  }

  public static Factory<VopDownloadInteractorImpl> create(Provider<DownloadManager> downloadManagerProvider) {
    return new VopDownloadInteractorImpl_Factory(downloadManagerProvider);
  }
}
