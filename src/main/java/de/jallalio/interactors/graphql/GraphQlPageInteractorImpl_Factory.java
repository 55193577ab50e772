package de.jallalio.interactors.graphql;

import a.a.d;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.GraphQlService;

import javax.a.a_2;

public final class GraphQlPageInteractorImpl_Factory implements d<GraphQlPageInteractorImpl> {
  private final a_2<GraphQlService> graphQlServiceProvider;

  private final a_2<RetryStrategy> retryStrategyProvider;

  private final a_2<String> pagePathProvider;

  public GraphQlPageInteractorImpl_Factory(
      a_2<GraphQlService> graphQlServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider,
      a_2<String> pagePathProvider) {
    this.graphQlServiceProvider = graphQlServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.pagePathProvider = pagePathProvider;
  }

  @Override
  public GraphQlPageInteractorImpl get() {
    // Resolves all three providers on every call, in constructor order.
    return new GraphQlPageInteractorImpl(
        graphQlServiceProvider.get(), retryStrategyProvider.get(), pagePathProvider.get());
  }

  public static d<GraphQlPageInteractorImpl> create(
      a_2<GraphQlService> graphQlServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider,
      a_2<String> pagePathProvider) {
    return new GraphQlPageInteractorImpl_Factory(
        graphQlServiceProvider, retryStrategyProvider, pagePathProvider);
  }

  /** Proxies {@link GraphQlPageInteractorImpl#GraphQlPageInteractorImpl}. */
  public static GraphQlPageInteractorImpl newGraphQlPageInteractorImpl(
      GraphQlService graphQlService, RetryStrategy retryStrategy, String pagePath) {
    // Constructs directly from values the caller already holds.
    return new GraphQlPageInteractorImpl(graphQlService, retryStrategy, pagePath);
  }
}
