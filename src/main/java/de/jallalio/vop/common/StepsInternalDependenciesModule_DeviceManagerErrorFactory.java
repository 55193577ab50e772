package de.jallalio.vop.common;

import a.a.d;

import de.jallalio.model.devicemanager.DeviceManagerError;
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;

import javax.a.a_2;

/**
 * Supplies DeviceManagerError, computed by the module from a DeviceManagerErrorHolder.
 */
public final class StepsInternalDependenciesModule_DeviceManagerErrorFactory implements d<DeviceManagerError> {
  private final StepsInternalDependenciesModule module;
  private final a_2<DeviceManagerErrorHolder> holderProvider;

  public StepsInternalDependenciesModule_DeviceManagerErrorFactory(
      StepsInternalDependenciesModule module, a_2<DeviceManagerErrorHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public DeviceManagerError get() {
    // Unlike its siblings, this result skips g.a, so the module's return value reaches the caller
    // unchanged, null included.
    return module.deviceManagerError(holderProvider.get());
  }

  public static d<DeviceManagerError> create(StepsInternalDependenciesModule module,
      a_2<DeviceManagerErrorHolder> holderProvider) {
    return new StepsInternalDependenciesModule_DeviceManagerErrorFactory(module, holderProvider);
  }
}
