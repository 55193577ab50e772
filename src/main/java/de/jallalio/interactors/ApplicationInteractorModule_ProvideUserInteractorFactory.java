package de.jallalio.interactors;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.UserService;

import javax.a.a_2;

/**
 * Builds a UserInteractor from three providers. The login interactor is among them because the
 * implementation reads the customer ID from the session.
 */
public final class ApplicationInteractorModule_ProvideUserInteractorFactory
    implements d<UserInteractor> {
  private final ApplicationInteractorModule module;
  private final a_2<UserService> userServiceProvider;
  private final a_2<LoginInteractor> loginInteractorProvider;
  private final a_2<RetryStrategy> retryStrategyProvider;

  public ApplicationInteractorModule_ProvideUserInteractorFactory(
      ApplicationInteractorModule module,
      a_2<UserService> userServiceProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  /**
   * Each call asks all three providers again and calls the module method again. This factory
   * caches no instance of its own.
   */
  @Override
  public UserInteractor get() {
    return g.a(
        module.provideUserInteractor(
            userServiceProvider.get(),
            loginInteractorProvider.get(),
            retryStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<UserInteractor> create(
      ApplicationInteractorModule module,
      a_2<UserService> userServiceProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    return new ApplicationInteractorModule_ProvideUserInteractorFactory(
        module, userServiceProvider, loginInteractorProvider, retryStrategyProvider);
  }

  /** Proxies {@link ApplicationInteractorModule#provideUserInteractor(UserService,LoginInteractor,RetryStrategy)}. */
  public static UserInteractor proxyProvideUserInteractor(
      ApplicationInteractorModule instance,
      UserService userService,
      LoginInteractor loginInteractor,
      RetryStrategy retryStrategy) {
    // Takes its arguments directly and consults no provider.
    return instance.provideUserInteractor(userService, loginInteractor, retryStrategy);
  }
}
