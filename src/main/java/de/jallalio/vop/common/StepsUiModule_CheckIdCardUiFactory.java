/*
 * Builds the CheckIdCardUi step UI by passing the current values of three providers to
 * StepsUiModule.checkIdCardUi each time get() runs. Construction only stores the references. A
 * null module or provider is not caught here; it shows up only when get() dereferences it, as a
 * NullPointerException.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.checkidcard.CheckIdCardUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_CheckIdCardUiFactory implements Factory<StepUi<CheckIdCardUi.Presenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public StepsUiModule_CheckIdCardUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<CheckIdCardUi.Presenter> get() {
    // The providers are read in the order implementation manager, dependency scope, loading
    // indicator. A null from checkIdCardUi is turned into a NullPointerException with the text
    // below instead of being returned.
    return Preconditions.checkNotNull(
        module.checkIdCardUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor that returns the Factory interface. It checks no arguments.
   */
  public static Factory<StepUi<CheckIdCardUi.Presenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new StepsUiModule_CheckIdCardUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
