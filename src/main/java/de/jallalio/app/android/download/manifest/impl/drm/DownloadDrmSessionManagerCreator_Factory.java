package de.jallalio.app.android.download.manifest.impl.drm;

import a.a.d;

import android.os.Handler;
import android.os.Looper;

import de.jallalio.app.android.download.DownloadUtil;

import javax.a.a_2;

/**
 * Builds DownloadDrmSessionManagerCreator instances from four providers, one per constructor
 * argument.
 */
public final class DownloadDrmSessionManagerCreator_Factory implements d<DownloadDrmSessionManagerCreator> {
  private final a_2<DownloadUtil> downloadUtilProvider;

  private final a_2<Looper> looperProvider;

  private final a_2<Handler> handlerProvider;

  private final a_2<Boolean> enforceDrmSecurityL3Provider;

  public DownloadDrmSessionManagerCreator_Factory(
      a_2<DownloadUtil> downloadUtilProvider,
      a_2<Looper> looperProvider,
      a_2<Handler> handlerProvider,
      a_2<Boolean> enforceDrmSecurityL3Provider) {
    this.downloadUtilProvider = downloadUtilProvider;
    this.looperProvider = looperProvider;
    this.handlerProvider = handlerProvider;
    this.enforceDrmSecurityL3Provider = enforceDrmSecurityL3Provider;
  }

  @Override
  public DownloadDrmSessionManagerCreator get() {
    // Every provider is read on each get, so each call yields a new creator. A null Boolean from
    // the flag provider throws NullPointerException when unboxed.
    return new DownloadDrmSessionManagerCreator(downloadUtilProvider.get(), looperProvider.get(), handlerProvider.get(), enforceDrmSecurityL3Provider.get().booleanValue());
  }

  /**
   * Wraps the providers without reading them. Nothing is resolved until get.
   */
  public static d<DownloadDrmSessionManagerCreator> create(a_2<DownloadUtil> downloadUtilProvider, a_2<Looper> looperProvider, a_2<Handler> handlerProvider, a_2<Boolean> enforceDrmSecurityL3Provider) {
    return new DownloadDrmSessionManagerCreator_Factory(downloadUtilProvider, looperProvider, handlerProvider, enforceDrmSecurityL3Provider);
  }

  /**
   * Builds a creator directly from values the caller already holds, bypassing the providers.
   */
  public static DownloadDrmSessionManagerCreator newDownloadDrmSessionManagerCreator(DownloadUtil downloadUtil, Looper looper, Handler handler, boolean enforceDrmSecurityL3) {
    return new DownloadDrmSessionManagerCreator(downloadUtil, looper, handler, enforceDrmSecurityL3);
  }
}
