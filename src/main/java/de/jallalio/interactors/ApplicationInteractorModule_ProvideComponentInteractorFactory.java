package de.jallalio.interactors;

import a.a.d;
import a.a.g;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.ComponentService;

import javax.a.a_2;

/**
 * Builds a ComponentInteractor by calling the module method with values taken from the two
 * providers.
 */
public final class ApplicationInteractorModule_ProvideComponentInteractorFactory
    implements d<ComponentInteractor> {
  private final ApplicationInteractorModule module;
  private final a_2<ComponentService> componentServiceProvider;
  private final a_2<RetryStrategy> retryStrategyProvider;

  public ApplicationInteractorModule_ProvideComponentInteractorFactory(
      ApplicationInteractorModule module,
      a_2<ComponentService> componentServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.componentServiceProvider = componentServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  /**
   * Each call asks both providers again and calls the module method again. This factory caches no
   * instance of its own.
   */
  @Override
  public ComponentInteractor get() {
    return g.a(
        module.provideComponentInteractor(
            componentServiceProvider.get(), retryStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<ComponentInteractor> create(
      ApplicationInteractorModule module,
      a_2<ComponentService> componentServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    return new ApplicationInteractorModule_ProvideComponentInteractorFactory(
        module, componentServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link ApplicationInteractorModule#provideComponentInteractor(ComponentService,RetryStrategy)}. */
  public static ComponentInteractor proxyProvideComponentInteractor(
      ApplicationInteractorModule instance,
      ComponentService componentService,
      RetryStrategy retryStrategy) {
    // Takes its arguments directly and consults no provider.
    return instance.provideComponentInteractor(componentService, retryStrategy);
  }
}
