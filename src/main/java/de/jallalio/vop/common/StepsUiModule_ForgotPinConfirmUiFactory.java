/*
 * Produces a StepUi for PasswordConfirmationUi.PasswordConfirmationPresenter through
 * StepsUiModule.forgotPinConfirmUi. It mirrors StepsUiModule_CreatePinConfirmUiFactory in inputs
 * and result type but calls a different module method, so a change to either factory's call site
 * switches which confirmation UI is built. Nothing is cached, and each get() starts from fresh
 * provider values.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_ForgotPinConfirmUiFactory implements Factory<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  /**
   * Kept as a Provider so that the visibility value is taken at each get() rather than frozen at
   * construction.
   */
  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public StepsUiModule_ForgotPinConfirmUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> get() {
    // The arguments are read left to right, and a failure in an earlier provider prevents the
    // later reads and the module call. A null result is rejected with the message below.
    return Preconditions.checkNotNull(
        module.forgotPinConfirmUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new StepsUiModule_ForgotPinConfirmUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
