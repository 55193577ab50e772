/*
 * Supplies a VopOrchestrator for the streaming flow, following the same steps as the downloading
 * factory but with a StreamingVop and a handler for StreamingVopResponse. On get it resolves the
 * session holder, loading indicator, streaming vop, result handler and device id in that order. It
 * then hands them to the module's vopOrchestratorStreaming method. The constructor and create only
 * store the module and the five providers.
 */
package de.jallalio.app.android.clean.videoorderprocess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.streaming.StreamingVop;
import de.jallalio.business.vop.streaming.StreamingVopResponse;
import de.jallalio.interactors.login.UserSessionHolder;

import javax.inject.Provider;

public final class VideoOrderProcessModule_VopOrchestratorStreamingFactory implements Factory<VopOrchestrator> {
  private final VideoOrderProcessModule module;
  private final Provider<UserSessionHolder> userSessionHolderProvider;
  private final Provider<VopLoadingIndicator> loadingIndicatorProvider;
  private final Provider<StreamingVop> streamingVopProvider;
  /**
   * The type argument StreamingVopResponse means a handler for downloading responses cannot be
   * wired in here.
   */
  private final Provider<VopResultHandler<StreamingVopResponse>> resultHandlerProvider;
  private final Provider<String> deviceIdProvider;

  public VideoOrderProcessModule_VopOrchestratorStreamingFactory(VideoOrderProcessModule module,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<VopLoadingIndicator> loadingIndicatorProvider,
      Provider<StreamingVop> streamingVopProvider,
      Provider<VopResultHandler<StreamingVopResponse>> resultHandlerProvider,
      Provider<String> deviceIdProvider) {
    this.module = module;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.streamingVopProvider = streamingVopProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public VopOrchestrator get() {
    // Every provider is called on each get, and no result is cached in this class. If the module
    // returns null, checkNotNull throws a NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(module.vopOrchestratorStreaming(userSessionHolderProvider.get(), loadingIndicatorProvider.get(), streamingVopProvider.get(), resultHandlerProvider.get(), deviceIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopOrchestrator> create(VideoOrderProcessModule module,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<VopLoadingIndicator> loadingIndicatorProvider,
      Provider<StreamingVop> streamingVopProvider,
      Provider<VopResultHandler<StreamingVopResponse>> resultHandlerProvider,
      Provider<String> deviceIdProvider) {
    return new VideoOrderProcessModule_VopOrchestratorStreamingFactory(module, userSessionHolderProvider, loadingIndicatorProvider, streamingVopProvider, resultHandlerProvider, deviceIdProvider);
  }
}
