/*
 * Dagger Factory for GraphQlComponentInteractorImpl: create stores the GraphQL service and retry
 * strategy providers, and each get resolves both and constructs a new instance.
 */
package de.jallalio.interactors.graphql;

import dagger.internal.Factory;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.GraphQlService;

import javax.inject.Provider;

public final class GraphQlComponentInteractorImpl_Factory implements Factory<GraphQlComponentInteractorImpl> {
  private final Provider<GraphQlService> graphQlServiceProvider;

  private final Provider<RetryStrategy> retryStrategyProvider;

  public GraphQlComponentInteractorImpl_Factory(
      Provider<GraphQlService> graphQlServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    this.graphQlServiceProvider = graphQlServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public GraphQlComponentInteractorImpl get() {
    // Service and strategy are resolved again on every call.
    return new GraphQlComponentInteractorImpl(
        graphQlServiceProvider.get(), retryStrategyProvider.get());
  }

  public static Factory<GraphQlComponentInteractorImpl> create(
      Provider<GraphQlService> graphQlServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    return new GraphQlComponentInteractorImpl_Factory(
        graphQlServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link GraphQlComponentInteractorImpl#GraphQlComponentInteractorImpl}. */
  public static GraphQlComponentInteractorImpl newGraphQlComponentInteractorImpl(
      GraphQlService graphQlService, RetryStrategy retryStrategy) {
    // Builds directly from values, service first and retry strategy second, bypassing the
    // providers.
    return new GraphQlComponentInteractorImpl(graphQlService, retryStrategy);
  }
}
