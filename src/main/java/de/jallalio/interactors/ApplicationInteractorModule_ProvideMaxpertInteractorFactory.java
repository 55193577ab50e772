/*
 * Supplies MaxpertInteractor instances by calling provideMaxpertInteractor on a stored
 * ApplicationInteractorModule with a MaxpertService and a RetryStrategy drawn from two providers.
 * Construction through the constructor or create only keeps references. Every get call queries
 * both providers anew and invokes the module, so any sharing of instances comes from the providers
 * or a scope applied around this factory. The static proxy method skips the providers and passes
 * the caller's arguments straight to the module.
 */
package de.jallalio.interactors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.MaxpertService;

import javax.inject.Provider;

public final class ApplicationInteractorModule_ProvideMaxpertInteractorFactory
    implements Factory<MaxpertInteractor> {
  private final ApplicationInteractorModule module;
  private final Provider<MaxpertService> maxpertServiceProvider;
  private final Provider<RetryStrategy> retryStrategyProvider;

  public ApplicationInteractorModule_ProvideMaxpertInteractorFactory(
      ApplicationInteractorModule module,
      Provider<MaxpertService> maxpertServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.maxpertServiceProvider = maxpertServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public MaxpertInteractor get() {
    // The service is fetched before the retry strategy, and a null result from the module is
    // rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideMaxpertInteractor(
            maxpertServiceProvider.get(), retryStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaxpertInteractor> create(
      ApplicationInteractorModule module,
      Provider<MaxpertService> maxpertServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    return new ApplicationInteractorModule_ProvideMaxpertInteractorFactory(
        module, maxpertServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link ApplicationInteractorModule#provideMaxpertInteractor(MaxpertService,RetryStrategy)}. */
  public static MaxpertInteractor proxyProvideMaxpertInteractor(
      ApplicationInteractorModule instance,
      MaxpertService maxpertService,
      RetryStrategy retryStrategy) {
    return instance.provideMaxpertInteractor(maxpertService, retryStrategy);
  }
}
