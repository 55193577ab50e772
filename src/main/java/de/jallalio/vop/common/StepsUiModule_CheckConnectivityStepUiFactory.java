/*
 * Produces the StepUi for the connectivity step, typed to WifiCheckStepPresenter, by passing an
 * ImplementationManager, a DependencyScope, a VopLoadingIndicatorVisibility and a String from
 * their providers to the StepsUiModule instance's checkConnectivityStepUi method. Its inputs are
 * those of the check-PIN UI factory plus that String. As there, each get call resolves every
 * provider again.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_CheckConnectivityStepUiFactory implements Factory<StepUi<WifiCheckStepUi.WifiCheckStepPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  /**
   * Plain String provider whose value goes in as the last argument to checkConnectivityStepUi. Any
   * String binding fits its type, so the wiring decides which value arrives.
   */
  private final Provider<String> vopTypeProvider;

  public StepsUiModule_CheckConnectivityStepUiFactory(StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider,
      Provider<String> vopTypeProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.vopTypeProvider = vopTypeProvider;
  }

  @Override
  public StepUi<WifiCheckStepUi.WifiCheckStepPresenter> get() {
    // If checkConnectivityStepUi returns null, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.checkConnectivityStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get(), vopTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<StepUi<WifiCheckStepUi.WifiCheckStepPresenter>> create(
      StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider,
      Provider<String> vopTypeProvider) {
    return new StepsUiModule_CheckConnectivityStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider, vopTypeProvider);
  }
}
