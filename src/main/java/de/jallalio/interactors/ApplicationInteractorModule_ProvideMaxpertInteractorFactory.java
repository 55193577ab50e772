package de.jallalio.interactors;

import a.a.d;
import a.a.g;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.MaxpertService;

import javax.a.a_2;

/**
 * Builds a MaxpertInteractor by calling the module method with values taken from the two
 * providers.
 */
public final class ApplicationInteractorModule_ProvideMaxpertInteractorFactory
    implements d<MaxpertInteractor> {
  private final ApplicationInteractorModule module;
  private final a_2<MaxpertService> maxpertServiceProvider;
  private final a_2<RetryStrategy> retryStrategyProvider;

  public ApplicationInteractorModule_ProvideMaxpertInteractorFactory(
      ApplicationInteractorModule module,
      a_2<MaxpertService> maxpertServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.maxpertServiceProvider = maxpertServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  /**
   * Each call asks both providers again and calls the module method again. This factory caches no
   * instance of its own.
   */
  @Override
  public MaxpertInteractor get() {
    return g.a(
        module.provideMaxpertInteractor(
            maxpertServiceProvider.get(), retryStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<MaxpertInteractor> create(
      ApplicationInteractorModule module,
      a_2<MaxpertService> maxpertServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    return new ApplicationInteractorModule_ProvideMaxpertInteractorFactory(
        module, maxpertServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link ApplicationInteractorModule#provideMaxpertInteractor(MaxpertService,RetryStrategy)}. */
  public static MaxpertInteractor proxyProvideMaxpertInteractor(
      ApplicationInteractorModule instance,
      MaxpertService maxpertService,
      RetryStrategy retryStrategy) {
    // Takes its arguments directly and consults no provider.
    return instance.provideMaxpertInteractor(maxpertService, retryStrategy);
  }
}
