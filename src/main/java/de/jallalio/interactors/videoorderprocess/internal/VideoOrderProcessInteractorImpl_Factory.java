package de.jallalio.interactors.videoorderprocess.internal;

import a.a.d;

import de.jallalio.network.services.VideoOrderProcessService;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Each get() reads both providers and builds a new VideoOrderProcessInteractorImpl; this factory
 * keeps no instance between calls.
 */
public final class VideoOrderProcessInteractorImpl_Factory implements d<VideoOrderProcessInteractorImpl> {
  private final a_2<VideoOrderProcessService> videoOrderProcessServiceProvider;
  private final a_2<Retrofit> retrofitProvider;

  public VideoOrderProcessInteractorImpl_Factory(a_2<VideoOrderProcessService> videoOrderProcessServiceProvider, a_2<Retrofit> retrofitProvider) {  
    this.videoOrderProcessServiceProvider = videoOrderProcessServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoOrderProcessInteractorImpl get() {  
    return new VideoOrderProcessInteractorImpl(videoOrderProcessServiceProvider.get(), retrofitProvider.get());
  }

  public static d<VideoOrderProcessInteractorImpl> create(a_2<VideoOrderProcessService> videoOrderProcessServiceProvider, a_2<Retrofit> retrofitProvider) {  
    return new VideoOrderProcessInteractorImpl_Factory(videoOrderProcessServiceProvider, retrofitProvider);
  }

  /** Proxies {@link VideoOrderProcessInteractorImpl#VideoOrderProcessInteractorImpl} */
  public static VideoOrderProcessInteractorImpl newVideoOrderProcessInteractorImpl(VideoOrderProcessService videoOrderProcessService, Retrofit retrofit) {  
    // Calls the package-private constructor directly, without going through the providers.
    return new VideoOrderProcessInteractorImpl(videoOrderProcessService, retrofit);
  }
}
