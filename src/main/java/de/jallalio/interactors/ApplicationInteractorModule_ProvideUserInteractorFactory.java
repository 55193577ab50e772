/*
 * Supplies UserInteractor instances by calling provideUserInteractor on a stored
 * ApplicationInteractorModule with a UserService, a LoginInteractor and a RetryStrategy drawn from
 * three providers. The constructor and create only store the module and providers; nothing is
 * resolved until get runs. Each get call queries all three providers again and invokes the module,
 * so sharing of instances depends on the providers and any scope around this factory. The static
 * proxy method bypasses the providers and forwards its arguments to the module.
 */
package de.jallalio.interactors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.UserService;

import javax.inject.Provider;

public final class ApplicationInteractorModule_ProvideUserInteractorFactory
    implements Factory<UserInteractor> {
  private final ApplicationInteractorModule module;
  private final Provider<UserService> userServiceProvider;
  private final Provider<LoginInteractor> loginInteractorProvider;
  private final Provider<RetryStrategy> retryStrategyProvider;

  public ApplicationInteractorModule_ProvideUserInteractorFactory(
      ApplicationInteractorModule module,
      Provider<UserService> userServiceProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public UserInteractor get() {
    // Providers are queried in parameter order, user service, login interactor, then retry
    // strategy, and a null interactor from the module is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideUserInteractor(
            userServiceProvider.get(),
            loginInteractorProvider.get(),
            retryStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInteractor> create(
      ApplicationInteractorModule module,
      Provider<UserService> userServiceProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    return new ApplicationInteractorModule_ProvideUserInteractorFactory(
        module, userServiceProvider, loginInteractorProvider, retryStrategyProvider);
  }

  /** Proxies {@link ApplicationInteractorModule#provideUserInteractor(UserService,LoginInteractor,RetryStrategy)}. */
  public static UserInteractor proxyProvideUserInteractor(
      ApplicationInteractorModule instance,
      UserService userService,
      LoginInteractor loginInteractor,
      RetryStrategy retryStrategy) {
    return instance.provideUserInteractor(userService, loginInteractor, retryStrategy);
  }
}
