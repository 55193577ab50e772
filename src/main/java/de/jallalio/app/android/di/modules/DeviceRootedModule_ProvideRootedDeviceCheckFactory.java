/*
 * Builds the RootedDeviceChecker by feeding the b_2 from rootBeerProvider into
 * provideRootedDeviceCheck. This links the two DeviceRootedModule bindings: the checker receives
 * whatever b_2 the graph resolves, and that b_2 may in turn come from
 * DeviceRootedModule_ProvideRootBeerFactory.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.scottyab.rootbeer.b_2;

import de.jallalio.business.vop.common.RootedDeviceChecker;

import javax.inject.Provider;

public final class DeviceRootedModule_ProvideRootedDeviceCheckFactory implements Factory<RootedDeviceChecker> {
  private final DeviceRootedModule module;
  private final Provider<b_2> rootBeerProvider;

  public DeviceRootedModule_ProvideRootedDeviceCheckFactory(DeviceRootedModule module,
      Provider<b_2> rootBeerProvider) {
    this.module = module;
    this.rootBeerProvider = rootBeerProvider;
  }

  @Override
  public RootedDeviceChecker get() {
    // The b_2 is resolved before the module runs, so a failure while building it surfaces here. A
    // null checker raises NullPointerException rather than being returned.
    return Preconditions.checkNotNull(module.provideRootedDeviceCheck(rootBeerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RootedDeviceChecker> create(DeviceRootedModule module,
      Provider<b_2> rootBeerProvider) {
    return new DeviceRootedModule_ProvideRootedDeviceCheckFactory(module, rootBeerProvider);
  }

  /** Proxies {@link DeviceRootedModule#provideRootedDeviceCheck} to allow for direct method references. */
  public static RootedDeviceChecker proxyProvideRootedDeviceCheck(DeviceRootedModule instance,
      b_2 rootBeer) {
    return instance.provideRootedDeviceCheck(rootBeer);
  }
}
