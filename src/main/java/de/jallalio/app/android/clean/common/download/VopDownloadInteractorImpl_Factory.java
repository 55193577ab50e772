package de.jallalio.app.android.clean.common.download;

import a.a.d;

import de.jallalio.app.android.downloads.DownloadManager;

import javax.a.a_2;

/**
 * Unscoped: every get() builds a new interactor and asks the provider for a DownloadManager again,
 * so any sharing depends on that provider.
 */
public final class VopDownloadInteractorImpl_Factory implements d<VopDownloadInteractorImpl> {
  private final a_2<DownloadManager> downloadManagerProvider;

  public VopDownloadInteractorImpl_Factory(a_2<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public VopDownloadInteractorImpl get() {
    return new VopDownloadInteractorImpl(downloadManagerProvider.get());
  }

  public static d<VopDownloadInteractorImpl> create(a_2<DownloadManager> downloadManagerProvider) {
    return new VopDownloadInteractorImpl_Factory(downloadManagerProvider);
  }
}
