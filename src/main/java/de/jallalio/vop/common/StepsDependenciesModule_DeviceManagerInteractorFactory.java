/*
 * Turns StepsDependenciesModule.deviceManagerInteractor into a Factory of DeviceManagerInteractor.
 * The two final fields are set once in the constructor, and get reads the DependencyScope
 * provider, passes its value to the module and rejects a null answer.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_DeviceManagerInteractorFactory implements Factory<DeviceManagerInteractor> {
  private final StepsDependenciesModule module;
  /**
   * Queried once per get call, and the factory never stores the DependencyScope it returns.
   */
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_DeviceManagerInteractorFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public DeviceManagerInteractor get() {
    // The module's result is passed through Preconditions.checkNotNull with the null message. No value is kept between
    // calls.
    return Preconditions.checkNotNull(module.deviceManagerInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, but typed as the Factory interface, so
   * callers depend only on get.
   */
  public static Factory<DeviceManagerInteractor> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_DeviceManagerInteractorFactory(module, dependencyScopeProvider);
  }
}
