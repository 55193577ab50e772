package de.jallalio.app.android.clean.videoorderprocess;

import a.a.d;

import android.support.v4.app.FragmentManager;

import javax.a.a_2;

public final class VideoOrderProcessLoadingIndicatorImpl_Factory implements d<VideoOrderProcessLoadingIndicatorImpl> {
  private final a_2<FragmentManager> fragmentManagerProvider;

  public VideoOrderProcessLoadingIndicatorImpl_Factory(a_2<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Nothing is cached. Each call reads the fragment manager provider again and constructs a new
   * VideoOrderProcessLoadingIndicatorImpl around it.
   */
  @Override
  public VideoOrderProcessLoadingIndicatorImpl get() {
    return new VideoOrderProcessLoadingIndicatorImpl(fragmentManagerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static d<VideoOrderProcessLoadingIndicatorImpl> create(a_2<FragmentManager> fragmentManagerProvider) {
    return new VideoOrderProcessLoadingIndicatorImpl_Factory(fragmentManagerProvider);
  }
}
