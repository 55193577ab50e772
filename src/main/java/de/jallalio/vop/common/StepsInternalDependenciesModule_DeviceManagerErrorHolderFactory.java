/*
 * Produces a DeviceManagerErrorHolder from
 * StepsInternalDependenciesModule.deviceManagerErrorHolder, a method that takes no arguments, so
 * this factory needs no providers. Such a holder is the input the DeviceManagerError factory
 * passes to deviceManagerError.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;

public final class StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory implements Factory<DeviceManagerErrorHolder> {
  private final StepsInternalDependenciesModule module;

  public StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory(
      StepsInternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public DeviceManagerErrorHolder get() {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.deviceManagerErrorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceManagerErrorHolder> create(StepsInternalDependenciesModule module) {
    return new StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory(module);
  }
}
