/*
 * Supplies a VopOrchestrator for the downloading flow. It gathers a UserSessionHolder, a
 * VopLoadingIndicator, a DownloadingVop, a result handler for DownloadingVopResponse and a device
 * id string, then passes all five to the module's vopOrchestratorDownloading method. The fields
 * only hold the module and the providers, and every dependency is fetched again on each get call.
 */
package de.jallalio.app.android.clean.videoorderprocess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.downloading.DownloadingVop;
import de.jallalio.business.vop.downloading.DownloadingVopResponse;
import de.jallalio.interactors.login.UserSessionHolder;

import javax.inject.Provider;

public final class VideoOrderProcessModule_VopOrchestratorDownloadingFactory implements Factory<VopOrchestrator> {
  private final VideoOrderProcessModule module;
  private final Provider<UserSessionHolder> userSessionHolderProvider;
  private final Provider<VopLoadingIndicator> loadingIndicatorProvider;
  private final Provider<DownloadingVop> downloadingVopProvider;
  /**
   * The type argument DownloadingVopResponse ties this handler to the download flow, so a handler
   * for another response type cannot be passed here.
   */
  private final Provider<VopResultHandler<DownloadingVopResponse>> resultHandlerProvider;
  private final Provider<String> deviceIdProvider;

  public VideoOrderProcessModule_VopOrchestratorDownloadingFactory(VideoOrderProcessModule module,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<VopLoadingIndicator> loadingIndicatorProvider,
      Provider<DownloadingVop> downloadingVopProvider,
      Provider<VopResultHandler<DownloadingVopResponse>> resultHandlerProvider,
      Provider<String> deviceIdProvider) {
    this.module = module;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.downloadingVopProvider = downloadingVopProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public VopOrchestrator get() {
    // The providers are invoked in argument order: session holder, loading indicator, downloading
    // vop, result handler, then device id. For example, if the third one throws, the result
    // handler and device id providers are never called. A null orchestrator from the module
    // triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.vopOrchestratorDownloading(userSessionHolderProvider.get(), loadingIndicatorProvider.get(), downloadingVopProvider.get(), resultHandlerProvider.get(), deviceIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopOrchestrator> create(VideoOrderProcessModule module,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<VopLoadingIndicator> loadingIndicatorProvider,
      Provider<DownloadingVop> downloadingVopProvider,
      Provider<VopResultHandler<DownloadingVopResponse>> resultHandlerProvider,
      Provider<String> deviceIdProvider) {
    return new VideoOrderProcessModule_VopOrchestratorDownloadingFactory(module, userSessionHolderProvider, loadingIndicatorProvider, downloadingVopProvider, resultHandlerProvider, deviceIdProvider);
  }
}
