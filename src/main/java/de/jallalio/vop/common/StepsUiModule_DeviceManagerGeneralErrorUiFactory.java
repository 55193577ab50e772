/*
 * Creates a SimpleErrorPresenter step UI from StepsUiModule.deviceManagerGeneralErrorUi using only
 * an implementation manager and a dependency scope. Unlike the GeneralError and GreenPathError
 * factories in this package, which return the same type, it takes no loading-indicator provider
 * and no String provider.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_DeviceManagerGeneralErrorUiFactory implements Factory<StepUi<SimpleErrorPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsUiModule_DeviceManagerGeneralErrorUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public StepUi<SimpleErrorPresenter> get() {
    // Both providers are read fresh on each call. A null from the module method becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.deviceManagerGeneralErrorUi(implementationManagerProvider.get(), dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface.
   */
  public static Factory<StepUi<SimpleErrorPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsUiModule_DeviceManagerGeneralErrorUiFactory(module, implementationManagerProvider, dependencyScopeProvider);
  }
}
