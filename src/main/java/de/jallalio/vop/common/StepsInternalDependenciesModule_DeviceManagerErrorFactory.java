/*
 * Exposes a DeviceManagerError from StepsInternalDependenciesModule.deviceManagerError, which
 * receives a DeviceManagerErrorHolder from the stored provider. Nothing guards the result, so
 * callers of get must handle a null error.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;

import de.jallalio.model.devicemanager.DeviceManagerError;
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;

import javax.inject.Provider;

public final class StepsInternalDependenciesModule_DeviceManagerErrorFactory implements Factory<DeviceManagerError> {
  private final StepsInternalDependenciesModule module;
  /**
   * The holder is fetched on each get, so the error comes from whichever holder the provider
   * returns for that call.
   */
  private final Provider<DeviceManagerErrorHolder> holderProvider;

  public StepsInternalDependenciesModule_DeviceManagerErrorFactory(
      StepsInternalDependenciesModule module, Provider<DeviceManagerErrorHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public DeviceManagerError get() {
    // Unlike its siblings, this result skips Preconditions.checkNotNull, so the module's return value reaches the caller
    // unchanged, null included.
    return module.deviceManagerError(holderProvider.get());
  }

  public static Factory<DeviceManagerError> create(StepsInternalDependenciesModule module,
      Provider<DeviceManagerErrorHolder> holderProvider) {
    // Same construction as the public constructor.
    return new StepsInternalDependenciesModule_DeviceManagerErrorFactory(module, holderProvider);
  }
}
