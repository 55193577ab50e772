/*
 * Supplies the StepUi used for RootCheckErrorUi.RootedDeviceErrorPresenter by forwarding to
 * StepsUiModule.rootCheckUi. The implementation manager, dependency scope and loading indicator
 * are taken from their providers on each get(), left to right, before the module runs. The factory
 * keeps no result, so a caller that needs one shared instance must cache it.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.rootcheck.RootCheckErrorUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_RootCheckUiFactory implements Factory<StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  /**
   * The constructor only stores references. A null argument is not caught here and shows up when
   * get() dereferences it.
   */
  public StepsUiModule_RootCheckUiFactory(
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
  public StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter> get() {    
    // The module method must not return null: if it does, checkNotNull throws a
    // NullPointerException carrying the message below. Otherwise the fresh value is returned as
    // is.
    return Preconditions.checkNotNull(
        module.rootCheckUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter>> create(
      StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {  
    return new StepsUiModule_RootCheckUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
