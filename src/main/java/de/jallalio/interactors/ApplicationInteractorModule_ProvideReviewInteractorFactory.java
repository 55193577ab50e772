/*
 * Supplies ReviewInteractor instances by calling provideReviewInteractor on a stored
 * ApplicationInteractorModule with a ReviewService and a RetryStrategy taken from two providers.
 * The constructor and create merely store their arguments. Each get call fetches from both
 * providers again and runs the module method, so whether callers share one interactor depends on
 * the providers and on any scope around this factory. The static proxy method calls the module
 * with arguments supplied directly.
 */
package de.jallalio.interactors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.ReviewService;

import javax.inject.Provider;

public final class ApplicationInteractorModule_ProvideReviewInteractorFactory
    implements Factory<ReviewInteractor> {
  private final ApplicationInteractorModule module;
  private final Provider<ReviewService> reviewServiceProvider;
  private final Provider<RetryStrategy> retryStrategyProvider;

  public ApplicationInteractorModule_ProvideReviewInteractorFactory(
      ApplicationInteractorModule module,
      Provider<ReviewService> reviewServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.reviewServiceProvider = reviewServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public ReviewInteractor get() {
    // If the module returns null, the check fails with the given message instead of passing null
    // on.
    return Preconditions.checkNotNull(
        module.provideReviewInteractor(
            reviewServiceProvider.get(), retryStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewInteractor> create(ApplicationInteractorModule module,
      Provider<ReviewService> reviewServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    return new ApplicationInteractorModule_ProvideReviewInteractorFactory(
        module, reviewServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link ApplicationInteractorModule#provideReviewInteractor(ReviewService,RetryStrategy)}. */
  public static ReviewInteractor proxyProvideReviewInteractor(
      ApplicationInteractorModule instance,
      ReviewService reviewService,
      RetryStrategy retryStrategy) {
    return instance.provideReviewInteractor(reviewService, retryStrategy);
  }
}
