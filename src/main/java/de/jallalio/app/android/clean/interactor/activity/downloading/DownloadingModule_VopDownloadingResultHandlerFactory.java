/*
 * Builds the VopResultHandler for downloading responses from the module's
 * vopDownloadingResultHandler. On each get() it resolves the download manager and the
 * response-to-metadata function from their providers and passes both in. The function provider is
 * typed as Function1 from DownloadingVopResponse to Metadata, the same type the converter factory
 * produces. A null handler from the module causes a NullPointerException.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.videoorderprocess.VopResultHandler;
import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.business.vop.downloading.DownloadingVopResponse;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class DownloadingModule_VopDownloadingResultHandlerFactory implements Factory<VopResultHandler<DownloadingVopResponse>> {
  private final DownloadingModule module;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Function1<DownloadingVopResponse, Metadata>> mapToMetadataProvider;

  public DownloadingModule_VopDownloadingResultHandlerFactory(DownloadingModule module,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Function1<DownloadingVopResponse, Metadata>> mapToMetadataProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.mapToMetadataProvider = mapToMetadataProvider;
  }

  @Override
  public VopResultHandler<DownloadingVopResponse> get() {
    // The download manager is resolved before the metadata function, matching the module method's
    // parameter order.
    return Preconditions.checkNotNull(
        module.vopDownloadingResultHandler(downloadManagerProvider.get(), mapToMetadataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopResultHandler<DownloadingVopResponse>> create(
      DownloadingModule module, Provider<DownloadManager> downloadManagerProvider,
      Provider<Function1<DownloadingVopResponse, Metadata>> mapToMetadataProvider) {
    // Storing the providers here defers all resolution to get(), so construction cannot fail on a
    // dependency.
    return new DownloadingModule_VopDownloadingResultHandlerFactory(module, downloadManagerProvider, mapToMetadataProvider);
  }
}
