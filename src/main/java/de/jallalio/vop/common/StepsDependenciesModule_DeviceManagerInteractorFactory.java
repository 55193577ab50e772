package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies DeviceManagerInteractor. Both fields are final and set only by the constructor.
 */
public final class StepsDependenciesModule_DeviceManagerInteractorFactory implements d<DeviceManagerInteractor> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_DeviceManagerInteractorFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public DeviceManagerInteractor get() {
    // The module's result is passed through g.a with the null message. No value is kept between
    // calls.
    return g.a(module.deviceManagerInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<DeviceManagerInteractor> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_DeviceManagerInteractorFactory(module, dependencyScopeProvider);
  }
}
