/*
 * Produces a StepUi for AvsPinPresenter through StepsUiModule.forgotAvsPinUi. Its inputs and
 * result type match StepsUiModule_CreateAvsPinUiFactory, and only the module method differs. No
 * value is resolved at construction, and every get() reads all three providers and calls the
 * module again.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_ForgotAvsPinUiFactory implements Factory<StepUi<AvsPinPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public StepsUiModule_ForgotAvsPinUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<AvsPinPresenter> get() {
    // Fresh provider values on each call. A null from forgotAvsPinUi fails with the message below
    // instead of propagating.
    return Preconditions.checkNotNull(
        module.forgotAvsPinUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. Callers see only the Factory interface.
   */
  public static Factory<StepUi<AvsPinPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new StepsUiModule_ForgotAvsPinUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
