/*
 * Builds AutoLoginRetryStrategy instances for Dagger from four Providers. get() pulls a value from
 * each provider on every call and passes them to the constructor in a fixed order, so each
 * strategy receives whatever those providers hand out at that moment. create wraps the providers
 * in a new factory, and newAutoLoginRetryStrategy takes the dependencies directly without any
 * provider.
 */
package de.jallalio.network.autologin.internal;

import dagger.internal.Factory;

import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.autologin.LoginErrorChecker;

import java.util.Set;

import javax.inject.Provider;

public final class AutoLoginRetryStrategy_Factory implements Factory<AutoLoginRetryStrategy> {
  /**
   * Supplies the checker set. get() reads it once per built strategy, and that set then stays
   * fixed inside that strategy.
   */
  private final Provider<Set<LoginErrorChecker>> errorCheckersProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<AutoLoginExecutor> autoLoginExecutorProvider;

  private final Provider<AppForegroundChecker> appForegroundCheckerProvider;

  public AutoLoginRetryStrategy_Factory(
      Provider<Set<LoginErrorChecker>> errorCheckersProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<AutoLoginExecutor> autoLoginExecutorProvider,
      Provider<AppForegroundChecker> appForegroundCheckerProvider) {
    this.errorCheckersProvider = errorCheckersProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.autoLoginExecutorProvider = autoLoginExecutorProvider;
    this.appForegroundCheckerProvider = appForegroundCheckerProvider;
  }

  @Override
  public AutoLoginRetryStrategy get() {
    // Each call creates a new strategy, and nothing is cached here. The arguments must follow the
    // constructor's parameter order.
    return new AutoLoginRetryStrategy(
        errorCheckersProvider.get(),
        loginInteractorProvider.get(),
        autoLoginExecutorProvider.get(),
        appForegroundCheckerProvider.get());
  }

  /**
   * Returns a new factory on each call. The providers are only stored here and are not read until
   * get runs.
   */
  public static Factory<AutoLoginRetryStrategy> create(
      Provider<Set<LoginErrorChecker>> errorCheckersProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<AutoLoginExecutor> autoLoginExecutorProvider,
      Provider<AppForegroundChecker> appForegroundCheckerProvider) {
    return new AutoLoginRetryStrategy_Factory(
        errorCheckersProvider,
        loginInteractorProvider,
        autoLoginExecutorProvider,
        appForegroundCheckerProvider);
  }

  /** Proxies {@link AutoLoginRetryStrategy#AutoLoginRetryStrategy} */
  public static AutoLoginRetryStrategy newAutoLoginRetryStrategy(
      Set<LoginErrorChecker> errorCheckers,
      LoginInteractor loginInteractor,
      AutoLoginExecutor autoLoginExecutor,
      AppForegroundChecker appForegroundChecker) {
    return new AutoLoginRetryStrategy(
        errorCheckers, loginInteractor, autoLoginExecutor, appForegroundChecker);
  }
}
