/*
 * Supplies a VopLoadingIndicatorVisibility by resolving a VideoOrderProcessLoadingIndicatorImpl
 * and passing it to the module's vopLoadingIndicatorVisibility method. It takes the same input
 * type as the VopLoadingIndicator factory. Its output type is the one the media portability
 * indicator factory asks its visibility provider for.
 */
package de.jallalio.app.android.clean.videoorderprocess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;

import javax.inject.Provider;

public final class VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory implements Factory<VopLoadingIndicatorVisibility> {
  private final VideoOrderProcessModule module;
  private final Provider<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider;

  public VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory(VideoOrderProcessModule module,
      Provider<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider) {
    this.module = module;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public VopLoadingIndicatorVisibility get() {
    // Each get repeats both the provider lookup and the module call. A null result raises a
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.vopLoadingIndicatorVisibility(loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopLoadingIndicatorVisibility> create(VideoOrderProcessModule module,
      Provider<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider) {
    return new VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory(module, loadingIndicatorProvider);
  }
}
