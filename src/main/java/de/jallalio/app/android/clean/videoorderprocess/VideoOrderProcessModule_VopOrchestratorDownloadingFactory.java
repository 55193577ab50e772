package de.jallalio.app.android.clean.videoorderprocess;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.downloading.DownloadingVop;
import de.jallalio.business.vop.downloading.DownloadingVopResponse;
import de.jallalio.interactors.login.UserSessionHolder;

import javax.a.a_2;

/**
 * Orchestrator for the downloading order process. It yields the same VopOrchestrator type as the
 * streaming factory, so the two differ only in the DownloadingVop and the handler for
 * DownloadingVopResponse.
 */
public final class VideoOrderProcessModule_VopOrchestratorDownloadingFactory implements d<VopOrchestrator> {
  private final VideoOrderProcessModule module;
  private final a_2<UserSessionHolder> userSessionHolderProvider;
  private final a_2<VopLoadingIndicator> loadingIndicatorProvider;
  private final a_2<DownloadingVop> downloadingVopProvider;
  private final a_2<VopResultHandler<DownloadingVopResponse>> resultHandlerProvider;
  private final a_2<String> deviceIdProvider;

  public VideoOrderProcessModule_VopOrchestratorDownloadingFactory(VideoOrderProcessModule module,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<VopLoadingIndicator> loadingIndicatorProvider,
      a_2<DownloadingVop> downloadingVopProvider,
      a_2<VopResultHandler<DownloadingVopResponse>> resultHandlerProvider,
      a_2<String> deviceIdProvider) {
    this.module = module;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.downloadingVopProvider = downloadingVopProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Arguments follow the parameter order of vopOrchestratorDownloading. All five providers,
   * including the device id string, are read again on each call, none at construction.
   */
  @Override
  public VopOrchestrator get() {
    return g.a(module.vopOrchestratorDownloading(userSessionHolderProvider.get(), loadingIndicatorProvider.get(), downloadingVopProvider.get(), resultHandlerProvider.get(), deviceIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopOrchestrator> create(VideoOrderProcessModule module,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<VopLoadingIndicator> loadingIndicatorProvider,
      a_2<DownloadingVop> downloadingVopProvider,
      a_2<VopResultHandler<DownloadingVopResponse>> resultHandlerProvider,
      a_2<String> deviceIdProvider) {
    return new VideoOrderProcessModule_VopOrchestratorDownloadingFactory(module, userSessionHolderProvider, loadingIndicatorProvider, downloadingVopProvider, resultHandlerProvider, deviceIdProvider);
  }
}
