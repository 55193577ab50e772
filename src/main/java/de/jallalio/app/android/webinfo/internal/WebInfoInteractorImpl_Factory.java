/*
 * Builds WebInfoInteractorImpl instances for the injection graph from three repository providers,
 * passed in network, cached, resources order. get() asks every provider for a value on each call,
 * so whether the repositories are shared depends on how those providers are scoped. create() wraps
 * the providers in a factory, while newWebInfoInteractorImpl() builds an instance directly from
 * ready repositories.
 */
package de.jallalio.app.android.webinfo.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebInfoInteractorImpl_Factory implements Factory<WebInfoInteractorImpl> {
  private final Provider<WebInfoRepository> networkInfoRepositoryProvider;

  private final Provider<WebInfoRepository> cachedInfoRepositoryProvider;

  private final Provider<WebInfoRepository> resourcesInfoRepositoryProvider;

  public WebInfoInteractorImpl_Factory(
      Provider<WebInfoRepository> networkInfoRepositoryProvider,
      Provider<WebInfoRepository> cachedInfoRepositoryProvider,
      Provider<WebInfoRepository> resourcesInfoRepositoryProvider) {
    this.networkInfoRepositoryProvider = networkInfoRepositoryProvider;
    this.cachedInfoRepositoryProvider = cachedInfoRepositoryProvider;
    this.resourcesInfoRepositoryProvider = resourcesInfoRepositoryProvider;
  }

  @Override
  public WebInfoInteractorImpl get() {
    // Argument order must match the constructor's network, cached, resources parameters; all three
    // share one type, so swapping two would still compile but would change the fallback order.
    return new WebInfoInteractorImpl(
        networkInfoRepositoryProvider.get(),
        cachedInfoRepositoryProvider.get(),
        resourcesInfoRepositoryProvider.get());
  }

  public static Factory<WebInfoInteractorImpl> create(
      Provider<WebInfoRepository> networkInfoRepositoryProvider,
      Provider<WebInfoRepository> cachedInfoRepositoryProvider,
      Provider<WebInfoRepository> resourcesInfoRepositoryProvider) {
    return new WebInfoInteractorImpl_Factory(
        networkInfoRepositoryProvider, cachedInfoRepositoryProvider, resourcesInfoRepositoryProvider);
  }

  public static WebInfoInteractorImpl newWebInfoInteractorImpl(
      WebInfoRepository networkInfoRepository,
      WebInfoRepository cachedInfoRepository,
      WebInfoRepository resourcesInfoRepository) {
    return new WebInfoInteractorImpl(
        networkInfoRepository, cachedInfoRepository, resourcesInfoRepository);
  }
}
