package de.jallalio.interactors;

import a.a.d;
import a.a.g;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.ReviewService;

import javax.a.a_2;

/**
 * Builds a ReviewInteractor by calling the module method with values taken from the two providers.
 */
public final class ApplicationInteractorModule_ProvideReviewInteractorFactory
    implements d<ReviewInteractor> {
  private final ApplicationInteractorModule module;
  private final a_2<ReviewService> reviewServiceProvider;
  private final a_2<RetryStrategy> retryStrategyProvider;

  public ApplicationInteractorModule_ProvideReviewInteractorFactory(
      ApplicationInteractorModule module,
      a_2<ReviewService> reviewServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.reviewServiceProvider = reviewServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  /**
   * Each call asks both providers again and calls the module method again. This factory caches no
   * instance of its own.
   */
  @Override
  public ReviewInteractor get() {
    return g.a(
        module.provideReviewInteractor(
            reviewServiceProvider.get(), retryStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<ReviewInteractor> create(ApplicationInteractorModule module,
      a_2<ReviewService> reviewServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    return new ApplicationInteractorModule_ProvideReviewInteractorFactory(
        module, reviewServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link ApplicationInteractorModule#provideReviewInteractor(ReviewService,RetryStrategy)}. */
  public static ReviewInteractor proxyProvideReviewInteractor(
      ApplicationInteractorModule instance,
      ReviewService reviewService,
      RetryStrategy retryStrategy) {
    // Takes its arguments directly and consults no provider.
    return instance.provideReviewInteractor(reviewService, retryStrategy);
  }
}
