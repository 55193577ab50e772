/*
 * Dagger Factory for GraphQlPageInteractorImpl, holding providers for the GraphQL service, the
 * retry strategy and the page path; each get resolves all three and builds a new instance.
 */
package de.jallalio.interactors.graphql;

import dagger.internal.Factory;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.GraphQlService;

import javax.inject.Provider;

public final class GraphQlPageInteractorImpl_Factory implements Factory<GraphQlPageInteractorImpl> {
  private final Provider<GraphQlService> graphQlServiceProvider;

  private final Provider<RetryStrategy> retryStrategyProvider;

  /**
   * Supplies the string for the constructor's NetworkModule.PagePath-qualified parameter; the
   * binding the graph connects here decides which path is used.
   */
  private final Provider<String> pagePathProvider;

  public GraphQlPageInteractorImpl_Factory(
      Provider<GraphQlService> graphQlServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider,
      Provider<String> pagePathProvider) {
    this.graphQlServiceProvider = graphQlServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.pagePathProvider = pagePathProvider;
  }

  @Override
  public GraphQlPageInteractorImpl get() {
    return new GraphQlPageInteractorImpl(
        graphQlServiceProvider.get(), retryStrategyProvider.get(), pagePathProvider.get());
  }

  public static Factory<GraphQlPageInteractorImpl> create(
      Provider<GraphQlService> graphQlServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider,
      Provider<String> pagePathProvider) {
    // Static entry point; the argument order service, retry strategy, page path matches the
    // constructor.
    return new GraphQlPageInteractorImpl_Factory(
        graphQlServiceProvider, retryStrategyProvider, pagePathProvider);
  }

  /** Proxies {@link GraphQlPageInteractorImpl#GraphQlPageInteractorImpl}. */
  public static GraphQlPageInteractorImpl newGraphQlPageInteractorImpl(
      GraphQlService graphQlService, RetryStrategy retryStrategy, String pagePath) {
    // Constructs directly from values, bypassing the providers.
    return new GraphQlPageInteractorImpl(graphQlService, retryStrategy, pagePath);
  }
}
