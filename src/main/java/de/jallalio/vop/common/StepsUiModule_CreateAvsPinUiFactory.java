/*
 * Produces a StepUi for AvsPinPresenter through StepsUiModule.createAvsPinUi, reading the three
 * providers again on every get(). StepsUiModule_ForgotAvsPinUiFactory returns the same type and
 * takes the same providers, but it calls forgotAvsPinUi instead. Swapping the module method
 * between the two factories therefore still compiles while changing which step UI is built.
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

public final class StepsUiModule_CreateAvsPinUiFactory implements Factory<StepUi<AvsPinPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public StepsUiModule_CreateAvsPinUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<AvsPinPresenter> get() {
    // Each call builds a new result from fresh provider values, and a null from createAvsPinUi
    // fails with the message below.
    return Preconditions.checkNotNull(
        module.createAvsPinUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor. The declared Factory return type hides the concrete
   * class.
   */
  public static Factory<StepUi<AvsPinPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new StepsUiModule_CreateAvsPinUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
