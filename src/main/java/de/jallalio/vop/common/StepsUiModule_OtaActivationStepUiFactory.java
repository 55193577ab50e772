/*
 * Hands Dagger a StepUi for OtaActivationStepUi.OtaActivationPresenter by delegating to
 * StepsUiModule.otaActivationStepUi. The module and three providers are fixed at construction.
 * Every get() asks each provider again, in the order implementation manager, dependency scope,
 * loading indicator, and only then calls the module. Nothing is cached here, so any reuse of one
 * instance depends on whatever wraps this factory.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_OtaActivationStepUiFactory implements Factory<StepUi<OtaActivationStepUi.OtaActivationPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  /**
   * Arguments are stored without null checks, so a null provider or module fails only later, as a
   * NullPointerException inside get().
   */
  public StepsUiModule_OtaActivationStepUiFactory(
      StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {  
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<OtaActivationStepUi.OtaActivationPresenter> get() {    
    // A new module call happens on each invocation, so two get() calls can return different StepUi
    // instances. A null result is turned into a NullPointerException with the message below rather
    // than handed to the caller.
    return Preconditions.checkNotNull(
        module.otaActivationStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StepUi<OtaActivationStepUi.OtaActivationPresenter>> create(
      StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {  
    return new StepsUiModule_OtaActivationStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
