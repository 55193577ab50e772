/*
 * Creates VideoOrderProcessInteractorImpl for Dagger by pulling a VideoOrderProcessService and a
 * Retrofit from two providers. get() queries both providers on every call and builds a new
 * instance each time. create wraps given providers in a factory, and
 * newVideoOrderProcessInteractorImpl calls the package-private constructor directly with ready
 * values.
 */
package de.jallalio.interactors.videoorderprocess.internal;

import dagger.internal.Factory;

import de.jallalio.network.services.VideoOrderProcessService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoOrderProcessInteractorImpl_Factory implements Factory<VideoOrderProcessInteractorImpl> {
  private final Provider<VideoOrderProcessService> videoOrderProcessServiceProvider;
  private final Provider<Retrofit> retrofitProvider;

  public VideoOrderProcessInteractorImpl_Factory(Provider<VideoOrderProcessService> videoOrderProcessServiceProvider, Provider<Retrofit> retrofitProvider) {  
    this.videoOrderProcessServiceProvider = videoOrderProcessServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoOrderProcessInteractorImpl get() {  
    // The Retrofit obtained here is used by the constructor only to build the error-body
    // converter.
    return new VideoOrderProcessInteractorImpl(videoOrderProcessServiceProvider.get(), retrofitProvider.get());
  }

  public static Factory<VideoOrderProcessInteractorImpl> create(Provider<VideoOrderProcessService> videoOrderProcessServiceProvider, Provider<Retrofit> retrofitProvider) {  
    return new VideoOrderProcessInteractorImpl_Factory(videoOrderProcessServiceProvider, retrofitProvider);
  }

  /** Proxies {@link VideoOrderProcessInteractorImpl#VideoOrderProcessInteractorImpl} */
  public static VideoOrderProcessInteractorImpl newVideoOrderProcessInteractorImpl(VideoOrderProcessService videoOrderProcessService, Retrofit retrofit) {  
    return new VideoOrderProcessInteractorImpl(videoOrderProcessService, retrofit);
  }
}
