package de.jallalio.app.android.clean.videoorderprocess;

import a.a.d;

import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.features.toggles.ToggleRouter;

import javax.a.a_2;

/**
 * Builds the media portability indicator from the loading indicator's visibility and the toggle
 * router. Both providers are stored at construction and read only when get() runs.
 */
public final class VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory implements d<MediaPortabilityLoadingIndicator> {
  private final VideoOrderProcessModule module;
  private final a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider;
  private final a_2<ToggleRouter> toggleRouterProvider;

  public VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory(VideoOrderProcessModule module,
      a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      a_2<ToggleRouter> toggleRouterProvider) {
    this.module = module;
    this.vopLoadingIndicatorVisibilityProvider = vopLoadingIndicatorVisibilityProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  /**
   * Unlike the sibling factories, the module's result is returned with no non-null message
   * attached. Whatever mediaPortabilityLoadingIndicator returns, null included, goes straight to
   * the caller.
   */
  @Override
  public MediaPortabilityLoadingIndicator get() {
    return module.mediaPortabilityLoadingIndicator(vopLoadingIndicatorVisibilityProvider.get(), toggleRouterProvider.get());
  }

  public static d<MediaPortabilityLoadingIndicator> create(VideoOrderProcessModule module,
      a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      a_2<ToggleRouter> toggleRouterProvider) {
    return new VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory(module, vopLoadingIndicatorVisibilityProvider, toggleRouterProvider);
  }
}
