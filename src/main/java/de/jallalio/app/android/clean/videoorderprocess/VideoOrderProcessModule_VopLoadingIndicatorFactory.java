/*
 * Supplies a VopLoadingIndicator by resolving a VideoOrderProcessLoadingIndicatorImpl from the
 * held provider and passing it to the module's vopLoadingIndicator method. The constructor and
 * create only store the module and the provider for later use in get.
 */
package de.jallalio.app.android.clean.videoorderprocess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoOrderProcessModule_VopLoadingIndicatorFactory implements Factory<VopLoadingIndicator> {
  private final VideoOrderProcessModule module;
  private final Provider<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider;

  public VideoOrderProcessModule_VopLoadingIndicatorFactory(VideoOrderProcessModule module,
      Provider<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider) {
    this.module = module;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public VopLoadingIndicator get() {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(module.vopLoadingIndicator(loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopLoadingIndicator> create(VideoOrderProcessModule module,
      Provider<VideoOrderProcessLoadingIndicatorImpl> loadingIndicatorProvider) {
    return new VideoOrderProcessModule_VopLoadingIndicatorFactory(module, loadingIndicatorProvider);
  }
}
