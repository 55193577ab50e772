/*
 * Supplies ComponentInteractor instances by calling provideComponentInteractor on a stored
 * ApplicationInteractorModule with a ComponentService and a RetryStrategy taken from two
 * providers. The constructor and create only store the module and providers. Each get call asks
 * both providers again and invokes the module, so whether instances are shared depends on the
 * providers and on any scope around this factory. The static proxy method calls the module
 * directly with arguments the caller already has.
 */
package de.jallalio.interactors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.ComponentService;

import javax.inject.Provider;

public final class ApplicationInteractorModule_ProvideComponentInteractorFactory
    implements Factory<ComponentInteractor> {
  private final ApplicationInteractorModule module;
  private final Provider<ComponentService> componentServiceProvider;
  private final Provider<RetryStrategy> retryStrategyProvider;

  public ApplicationInteractorModule_ProvideComponentInteractorFactory(
      ApplicationInteractorModule module,
      Provider<ComponentService> componentServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.componentServiceProvider = componentServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public ComponentInteractor get() {
    // A null interactor from the module is rejected here with the given message rather than being
    // handed on to the caller.
    return Preconditions.checkNotNull(
        module.provideComponentInteractor(
            componentServiceProvider.get(), retryStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComponentInteractor> create(
      ApplicationInteractorModule module,
      Provider<ComponentService> componentServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    return new ApplicationInteractorModule_ProvideComponentInteractorFactory(
        module, componentServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link ApplicationInteractorModule#provideComponentInteractor(ComponentService,RetryStrategy)}. */
  public static ComponentInteractor proxyProvideComponentInteractor(
      ApplicationInteractorModule instance,
      ComponentService componentService,
      RetryStrategy retryStrategy) {
    return instance.provideComponentInteractor(componentService, retryStrategy);
  }
}
