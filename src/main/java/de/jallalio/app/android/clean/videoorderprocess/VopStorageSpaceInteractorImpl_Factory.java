package de.jallalio.app.android.clean.videoorderprocess;

import a.a.d;

import de.jallalio.app.android.download.DownloadUtil;

import javax.a.a_2;

public final class VopStorageSpaceInteractorImpl_Factory implements d<VopStorageSpaceInteractorImpl> {
  private final a_2<DownloadUtil> downloadUtilProvider;

  public VopStorageSpaceInteractorImpl_Factory(a_2<DownloadUtil> downloadUtilProvider) {
    this.downloadUtilProvider = downloadUtilProvider;
  }

  /**
   * Each call reads the DownloadUtil provider and constructs a new VopStorageSpaceInteractorImpl.
   * Nothing is kept between calls.
   */
  @Override
  public VopStorageSpaceInteractorImpl get() {
    return new VopStorageSpaceInteractorImpl(downloadUtilProvider.get());
  }

  public static d<VopStorageSpaceInteractorImpl> create(a_2<DownloadUtil> downloadUtilProvider) {
    return new VopStorageSpaceInteractorImpl_Factory(downloadUtilProvider);
  }
}
