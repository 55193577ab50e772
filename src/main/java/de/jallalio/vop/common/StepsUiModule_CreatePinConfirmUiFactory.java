/*
 * Produces a StepUi for PasswordConfirmationUi.PasswordConfirmationPresenter from
 * StepsUiModule.createPinConfirmUi, reading three providers again on every get().
 * StepsUiModule_ForgotPinConfirmUiFactory has the same return type and the same inputs but calls
 * forgotPinConfirmUi, so the two factories differ only in that one call. No result is cached, so
 * repeated get() calls invoke the module method repeatedly.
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

public final class StepsUiModule_CreatePinConfirmUiFactory implements Factory<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  /**
   * Holding the Provider rather than its value means the visibility object is fetched at each
   * get(), not when this factory is built.
   */
  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public StepsUiModule_CreatePinConfirmUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> get() {
    // Arguments are read left to right, and a provider that throws stops the call before
    // createPinConfirmUi runs. A null result is rejected with the message below.
    return Preconditions.checkNotNull(
        module.createPinConfirmUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, typed as Factory.
   */
  public static Factory<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new StepsUiModule_CreatePinConfirmUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
