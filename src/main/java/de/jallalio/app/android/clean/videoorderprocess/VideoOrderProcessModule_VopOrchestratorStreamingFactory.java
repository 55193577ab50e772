package de.jallalio.app.android.clean.videoorderprocess;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.streaming.StreamingVop;
import de.jallalio.business.vop.streaming.StreamingVopResponse;
import de.jallalio.interactors.login.UserSessionHolder;

import javax.a.a_2;

/**
 * Orchestrator for the streaming order process. It yields the same VopOrchestrator type as the
 * downloading factory, so the two differ only in the StreamingVop and the handler for
 * StreamingVopResponse.
 */
public final class VideoOrderProcessModule_VopOrchestratorStreamingFactory implements d<VopOrchestrator> {
  private final VideoOrderProcessModule module;
  private final a_2<UserSessionHolder> userSessionHolderProvider;
  private final a_2<VopLoadingIndicator> loadingIndicatorProvider;
  private final a_2<StreamingVop> streamingVopProvider;
  private final a_2<VopResultHandler<StreamingVopResponse>> resultHandlerProvider;
  private final a_2<String> deviceIdProvider;

  public VideoOrderProcessModule_VopOrchestratorStreamingFactory(VideoOrderProcessModule module,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<VopLoadingIndicator> loadingIndicatorProvider,
      a_2<StreamingVop> streamingVopProvider,
      a_2<VopResultHandler<StreamingVopResponse>> resultHandlerProvider,
      a_2<String> deviceIdProvider) {
    this.module = module;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.streamingVopProvider = streamingVopProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Arguments follow the parameter order of vopOrchestratorStreaming. All five providers,
   * including the device id string, are read again on each call, none at construction.
   */
  @Override
  public VopOrchestrator get() {
    return g.a(module.vopOrchestratorStreaming(userSessionHolderProvider.get(), loadingIndicatorProvider.get(), streamingVopProvider.get(), resultHandlerProvider.get(), deviceIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopOrchestrator> create(VideoOrderProcessModule module,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<VopLoadingIndicator> loadingIndicatorProvider,
      a_2<StreamingVop> streamingVopProvider,
      a_2<VopResultHandler<StreamingVopResponse>> resultHandlerProvider,
      a_2<String> deviceIdProvider) {
    return new VideoOrderProcessModule_VopOrchestratorStreamingFactory(module, userSessionHolderProvider, loadingIndicatorProvider, streamingVopProvider, resultHandlerProvider, deviceIdProvider);
  }
}
