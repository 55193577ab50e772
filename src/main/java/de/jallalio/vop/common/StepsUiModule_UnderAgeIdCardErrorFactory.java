/*
 * Delivers the StepUi for UnderAgeIdCardErrorUi.Presenter through
 * StepsUiModule.underAgeIdCardError. On every get() the factory pulls an implementation manager, a
 * dependency scope and a loading-indicator visibility from its providers, then passes them to the
 * module. Because nothing is stored after the call, repeated requests build new step UIs unless an
 * outer scope caches them.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.checkidcard.UnderAgeIdCardErrorUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_UnderAgeIdCardErrorFactory implements Factory<StepUi<UnderAgeIdCardErrorUi.Presenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  /**
   * The references are kept as given. The providers are not consulted until get(), so building
   * this factory has no side effects on them.
   */
  public StepsUiModule_UnderAgeIdCardErrorFactory(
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
  public StepUi<UnderAgeIdCardErrorUi.Presenter> get() {    
    // A null from the module is not allowed through: checkNotNull throws a NullPointerException
    // with the message below. Any exception thrown by a provider or the module propagates
    // unchanged.
    return Preconditions.checkNotNull(
        module.underAgeIdCardError(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StepUi<UnderAgeIdCardErrorUi.Presenter>> create(
      StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {  
    return new StepsUiModule_UnderAgeIdCardErrorFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
