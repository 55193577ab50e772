/*
 * Creates a SimpleErrorPresenter step UI from StepsUiModule.generalErrorUi using four provider
 * values, the last one a String. StepsUiModule_GreenPathErrorUiFactory takes identical inputs and
 * returns the same type but calls greenPathErrorUi, while the DeviceManagerGeneralError factory
 * uses only two inputs. Each get() reads all providers again and calls the module method again,
 * with no caching between calls.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_GeneralErrorUiFactory implements Factory<StepUi<SimpleErrorPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  /**
   * Its String is passed untouched as the last argument of generalErrorUi and is read again on
   * every get().
   */
  private final Provider<String> vopTypeProvider;

  public StepsUiModule_GeneralErrorUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider, Provider<String> vopTypeProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.vopTypeProvider = vopTypeProvider;
  }

  @Override
  public StepUi<SimpleErrorPresenter> get() {
    // The providers are read in the order implementation manager, dependency scope, loading
    // indicator, String. If one throws, the later ones and generalErrorUi are skipped. A null
    // result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.generalErrorUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get(), vopTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Behaves like the constructor but returns the Factory interface. It checks no arguments.
   */
  public static Factory<StepUi<SimpleErrorPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider, Provider<String> vopTypeProvider) {
    return new StepsUiModule_GeneralErrorUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider, vopTypeProvider);
  }
}
