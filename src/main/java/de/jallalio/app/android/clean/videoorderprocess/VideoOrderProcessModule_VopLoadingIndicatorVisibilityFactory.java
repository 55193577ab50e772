package de.jallalio.app.android.clean.videoorderprocess;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;

import javax.a.a_2;

/**
 * Exposes only the visibility side of the loading indicator impl, through the module's
 * vopLoadingIndicatorVisibility.
 */
public final class VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory implements d<VopLoadingIndicatorVisibility> {
  private final VideoOrderProcessModule module;
  private final a_2<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider;

  public VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory(VideoOrderProcessModule module,
      a_2<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider) {
    this.module = module;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  /**
   * Takes the same impl provider type as the loading indicator factory and hands it to
   * vopLoadingIndicatorVisibility. The message states that null is not an allowed result.
   */
  @Override
  public VopLoadingIndicatorVisibility get() {
    return g.a(module.vopLoadingIndicatorVisibility(loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopLoadingIndicatorVisibility> create(VideoOrderProcessModule module,
      a_2<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider) {
    return new VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory(module, loadingIndicatorProvider);
  }
}
