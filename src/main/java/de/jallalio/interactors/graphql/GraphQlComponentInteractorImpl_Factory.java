package de.jallalio.interactors.graphql;

import a.a.d;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.GraphQlService;

import javax.a.a_2;

/**
 * Each get() resolves both providers and builds a new GraphQlComponentInteractorImpl.
 */
public final class GraphQlComponentInteractorImpl_Factory implements d<GraphQlComponentInteractorImpl> {
  private final a_2<GraphQlService> graphQlServiceProvider;

  private final a_2<RetryStrategy> retryStrategyProvider;

  public GraphQlComponentInteractorImpl_Factory(
      a_2<GraphQlService> graphQlServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    this.graphQlServiceProvider = graphQlServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public GraphQlComponentInteractorImpl get() {
    return new GraphQlComponentInteractorImpl(
        graphQlServiceProvider.get(), retryStrategyProvider.get());
  }

  /**
   * Returns the factory typed as its interface; the providers are stored, not resolved.
   */
  public static d<GraphQlComponentInteractorImpl> create(
      a_2<GraphQlService> graphQlServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    return new GraphQlComponentInteractorImpl_Factory(
        graphQlServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link GraphQlComponentInteractorImpl#GraphQlComponentInteractorImpl}. */
  public static GraphQlComponentInteractorImpl newGraphQlComponentInteractorImpl(
      GraphQlService graphQlService, RetryStrategy retryStrategy) {
    // Constructs directly from values the caller already holds.
    return new GraphQlComponentInteractorImpl(graphQlService, retryStrategy);
  }
}
