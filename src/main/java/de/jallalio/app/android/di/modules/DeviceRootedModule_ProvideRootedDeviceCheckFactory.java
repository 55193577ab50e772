package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import com.scottyab.rootbeer.b_2;

import de.jallalio.business.vop.common.RootedDeviceChecker;

import javax.a.a_2;

/**
 * Each get() first pulls a value from the rootBeer provider, then asks the module to wrap it. This
 * class keeps nothing between calls.
 */
public final class DeviceRootedModule_ProvideRootedDeviceCheckFactory implements d<RootedDeviceChecker> {
  private final DeviceRootedModule module;
  private final a_2<b_2> rootBeerProvider;

  public DeviceRootedModule_ProvideRootedDeviceCheckFactory(DeviceRootedModule module,
      a_2<b_2> rootBeerProvider) {
    this.module = module;
    this.rootBeerProvider = rootBeerProvider;
  }

  @Override
  public RootedDeviceChecker get() {
    return g.a(module.provideRootedDeviceCheck(rootBeerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<RootedDeviceChecker> create(DeviceRootedModule module,
      a_2<b_2> rootBeerProvider) {
    return new DeviceRootedModule_ProvideRootedDeviceCheckFactory(module, rootBeerProvider);
  }

  /** Proxies {@link DeviceRootedModule#provideRootedDeviceCheck} to allow for direct method references. */
  public static RootedDeviceChecker proxyProvideRootedDeviceCheck(DeviceRootedModule instance,
      b_2 rootBeer) {
    // Returns the module's result directly, without the no-null message used by get().
    return instance.provideRootedDeviceCheck(rootBeer);
  }
}
