/*
 * Supplies a MediaPortabilityLoadingIndicator by resolving a VopLoadingIndicatorVisibility and a
 * ToggleRouter from their providers and passing both to the module's
 * mediaPortabilityLoadingIndicator method. Nothing is resolved until get is called, because the
 * constructor and create only store the module and the two providers.
 */
package de.jallalio.app.android.clean.videoorderprocess;

import dagger.internal.Factory;

import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

public final class VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory implements Factory<MediaPortabilityLoadingIndicator> {
  private final VideoOrderProcessModule module;
  private final Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider;
  private final Provider<ToggleRouter> toggleRouterProvider;

  public VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory(VideoOrderProcessModule module,
      Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    this.module = module;
    this.vopLoadingIndicatorVisibilityProvider = vopLoadingIndicatorVisibilityProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public MediaPortabilityLoadingIndicator get() {
    // Java evaluates arguments left to right, so the visibility provider is called before the
    // toggle router provider. Unlike the other module factories here, the result is returned
    // without a null check, so whatever the module returns, null included, reaches the caller.
    return module.mediaPortabilityLoadingIndicator(vopLoadingIndicatorVisibilityProvider.get(), toggleRouterProvider.get());
  }

  public static Factory<MediaPortabilityLoadingIndicator> create(VideoOrderProcessModule module,
      Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    return new VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory(module, vopLoadingIndicatorVisibilityProvider, toggleRouterProvider);
  }
}
