package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;

/**
 * Supplies DeviceManagerErrorHolder. It takes no providers, only the module.
 */
public final class StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory implements d<DeviceManagerErrorHolder> {
  private final StepsInternalDependenciesModule module;

  public StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory(
      StepsInternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public DeviceManagerErrorHolder get() {
    // Each get() calls the module again. This class stores no holder between calls.
    return g.a(module.deviceManagerErrorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<DeviceManagerErrorHolder> create(StepsInternalDependenciesModule module) {
    return new StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory(module);
  }
}
