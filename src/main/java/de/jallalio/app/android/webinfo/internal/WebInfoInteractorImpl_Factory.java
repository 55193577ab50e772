package de.jallalio.app.android.webinfo.internal;

import a.a.d;

import javax.a.a_2;

/**
 * Each get() asks all three providers again and returns a new WebInfoInteractorImpl.
 */
public final class WebInfoInteractorImpl_Factory implements d<WebInfoInteractorImpl> {
  private final a_2<WebInfoRepository> networkInfoRepositoryProvider;

  private final a_2<WebInfoRepository> cachedInfoRepositoryProvider;

  private final a_2<WebInfoRepository> resourcesInfoRepositoryProvider;

  public WebInfoInteractorImpl_Factory(
      a_2<WebInfoRepository> networkInfoRepositoryProvider,
      a_2<WebInfoRepository> cachedInfoRepositoryProvider,
      a_2<WebInfoRepository> resourcesInfoRepositoryProvider) {
    this.networkInfoRepositoryProvider = networkInfoRepositoryProvider;
    this.cachedInfoRepositoryProvider = cachedInfoRepositoryProvider;
    this.resourcesInfoRepositoryProvider = resourcesInfoRepositoryProvider;
  }

  @Override
  public WebInfoInteractorImpl get() {
    // Arguments are positional and share one type, so they must stay in the constructor's order:
    // network, cached, resources. A swap would compile and silently mix up the sources.
    return new WebInfoInteractorImpl(
        networkInfoRepositoryProvider.get(),
        cachedInfoRepositoryProvider.get(),
        resourcesInfoRepositoryProvider.get());
  }

  public static d<WebInfoInteractorImpl> create(
      a_2<WebInfoRepository> networkInfoRepositoryProvider,
      a_2<WebInfoRepository> cachedInfoRepositoryProvider,
      a_2<WebInfoRepository> resourcesInfoRepositoryProvider) {
    return new WebInfoInteractorImpl_Factory(
        networkInfoRepositoryProvider, cachedInfoRepositoryProvider, resourcesInfoRepositoryProvider);
  }

  /**
   * Builds an instance straight from ready repositories, without going through the providers.
   */
  public static WebInfoInteractorImpl newWebInfoInteractorImpl(
      WebInfoRepository networkInfoRepository,
      WebInfoRepository cachedInfoRepository,
      WebInfoRepository resourcesInfoRepository) {
    return new WebInfoInteractorImpl(
        networkInfoRepository, cachedInfoRepository, resourcesInfoRepository);
  }
}
