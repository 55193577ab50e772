/*
 * Dagger factory that constructs DownloadDrmSessionManagerCreator from four providers, reading
 * every provider anew on each get(). The static create wraps the providers into a factory.
 * newDownloadDrmSessionManagerCreator skips providers and builds directly from plain values.
 */
package de.jallalio.app.android.download.manifest.impl.drm;

import dagger.internal.Factory;

import android.os.Handler;
import android.os.Looper;

import de.jallalio.app.android.download.DownloadUtil;

import javax.inject.Provider;

public final class DownloadDrmSessionManagerCreator_Factory implements Factory<DownloadDrmSessionManagerCreator> {
  private final Provider<DownloadUtil> downloadUtilProvider;

  private final Provider<Looper> looperProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * The value is boxed, and get() unboxes it with booleanValue(), so a provider yielding null
   * makes get() throw NullPointerException.
   */
  private final Provider<Boolean> enforceDrmSecurityL3Provider;

  public DownloadDrmSessionManagerCreator_Factory(
      Provider<DownloadUtil> downloadUtilProvider,
      Provider<Looper> looperProvider,
      Provider<Handler> handlerProvider,
      Provider<Boolean> enforceDrmSecurityL3Provider) {
    this.downloadUtilProvider = downloadUtilProvider;
    this.looperProvider = looperProvider;
    this.handlerProvider = handlerProvider;
    this.enforceDrmSecurityL3Provider = enforceDrmSecurityL3Provider;
  }

  /**
   * Nothing is cached here, so two calls give two creators; any reuse within ManifestScope has to
   * come from the component that wraps this factory.
   */
  @Override
  public DownloadDrmSessionManagerCreator get() {
    return new DownloadDrmSessionManagerCreator(downloadUtilProvider.get(), looperProvider.get(), handlerProvider.get(), enforceDrmSecurityL3Provider.get().booleanValue());
  }

  public static Factory<DownloadDrmSessionManagerCreator> create(Provider<DownloadUtil> downloadUtilProvider, Provider<Looper> looperProvider, Provider<Handler> handlerProvider, Provider<Boolean> enforceDrmSecurityL3Provider) {
    return new DownloadDrmSessionManagerCreator_Factory(downloadUtilProvider, looperProvider, handlerProvider, enforceDrmSecurityL3Provider);
  }

  /**
   * Makes the same constructor call for callers that already hold resolved values rather than
   * providers.
   */
  public static DownloadDrmSessionManagerCreator newDownloadDrmSessionManagerCreator(DownloadUtil downloadUtil, Looper looper, Handler handler, boolean enforceDrmSecurityL3) {
    return new DownloadDrmSessionManagerCreator(downloadUtil, looper, handler, enforceDrmSecurityL3);
  }
}
