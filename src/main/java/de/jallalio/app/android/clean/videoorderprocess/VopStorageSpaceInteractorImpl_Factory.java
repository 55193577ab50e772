/*
 * Builds a VopStorageSpaceInteractorImpl around a DownloadUtil resolved from the held provider.
 * The static create method wraps a given provider in a new factory.
 */
package de.jallalio.app.android.clean.videoorderprocess;

import dagger.internal.Factory;

import de.jallalio.app.android.download.DownloadUtil;

import javax.inject.Provider;

public final class VopStorageSpaceInteractorImpl_Factory implements Factory<VopStorageSpaceInteractorImpl> {
  private final Provider<DownloadUtil> downloadUtilProvider;

  public VopStorageSpaceInteractorImpl_Factory(Provider<DownloadUtil> downloadUtilProvider) {
    this.downloadUtilProvider = downloadUtilProvider;
  }

  @Override
  public VopStorageSpaceInteractorImpl get() {
    // Because this uses new, each get call yields a separate interactor instance.
    return new VopStorageSpaceInteractorImpl(downloadUtilProvider.get());
  }

  public static Factory<VopStorageSpaceInteractorImpl> create(Provider<DownloadUtil> downloadUtilProvider) {
    return new VopStorageSpaceInteractorImpl_Factory(downloadUtilProvider);
  }
}
