/*
 * Supplies a CheckDataSaverStepUi step UI on request by passing four provider values to
 * StepsUiModule.checkDataSaverStepUi and rejecting a null result. The constructor and the static
 * create only store the module and the providers, and nothing is resolved until get() is called.
 * Each get() call reads every provider again and calls the module method again, so this factory
 * keeps no instance between calls.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_CheckDataSaverStepUiFactory implements Factory<StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  /**
   * This provider is read on every get(), and its String is passed through unchanged as the fourth
   * argument of the module method.
   */
  private final Provider<String> vopTypeProvider;

  public StepsUiModule_CheckDataSaverStepUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider, Provider<String> vopTypeProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.vopTypeProvider = vopTypeProvider;
  }

  @Override
  public StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter> get() {
    // Java evaluates the arguments left to right, so if a provider throws, the later providers are
    // not read and the module method never runs. A null from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.checkDataSaverStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get(), vopTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Behaves the same as the constructor, but returns the Factory interface so callers depend only
   * on get().
   */
  public static Factory<StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider, Provider<String> vopTypeProvider) {
    return new StepsUiModule_CheckDataSaverStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider, vopTypeProvider);
  }
}
