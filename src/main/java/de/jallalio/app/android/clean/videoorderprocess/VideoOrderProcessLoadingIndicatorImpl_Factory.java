/*
 * Builds a VideoOrderProcessLoadingIndicatorImpl by pulling a FragmentManager from the held
 * provider and passing it to the constructor. The static create method is the entry point that
 * wraps a provider in this factory.
 */
package de.jallalio.app.android.clean.videoorderprocess;

import dagger.internal.Factory;

import android.support.v4.app.FragmentManager;

import javax.inject.Provider;

public final class VideoOrderProcessLoadingIndicatorImpl_Factory implements Factory<VideoOrderProcessLoadingIndicatorImpl> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public VideoOrderProcessLoadingIndicatorImpl_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public VideoOrderProcessLoadingIndicatorImpl get() {
    // The FragmentManager is resolved only when get runs, not when the factory is built, and each
    // call constructs a new indicator.
    return new VideoOrderProcessLoadingIndicatorImpl(fragmentManagerProvider.get());
  }

  public static Factory<VideoOrderProcessLoadingIndicatorImpl> create(Provider<FragmentManager> fragmentManagerProvider) {
    return new VideoOrderProcessLoadingIndicatorImpl_Factory(fragmentManagerProvider);
  }
}
