package de.jallalio.app.android.clean.videoorderprocess;

import a.a.d;
import a.a.g;

import javax.a.a_2;

/**
 * Uses the same provider type as the visibility factory. Whether both get one shared impl depends
 * on how that provider is bound.
 */
public final class VideoOrderProcessModule_VopLoadingIndicatorFactory implements d<VopLoadingIndicator> {
  private final VideoOrderProcessModule module;
  private final a_2<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider;

  public VideoOrderProcessModule_VopLoadingIndicatorFactory(VideoOrderProcessModule module,
      a_2<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider) {
    this.module = module;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  /**
   * The loading indicator impl from the provider is passed to the module, which produces the
   * VopLoadingIndicator. The provider is read again on every call.
   */
  @Override
  public VopLoadingIndicator get() {
    return g.a(module.vopLoadingIndicator(loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopLoadingIndicator> create(VideoOrderProcessModule module,
      a_2<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider) {
    return new VideoOrderProcessModule_VopLoadingIndicatorFactory(module, loadingIndicatorProvider);
  }
}
