package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import com.scottyab.rootbeer.b_2;

import javax.a.a_2;

/**
 * Reads the context provider and calls the module on every get(). No instance is kept here.
 */
public final class DeviceRootedModule_ProvideRootBeerFactory implements d<b_2> {
  private final DeviceRootedModule module;
  private final a_2<Context> contextProvider;

  public DeviceRootedModule_ProvideRootBeerFactory(DeviceRootedModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public b_2 get() {
    return g.a(module.provideRootBeer(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<b_2> create(DeviceRootedModule module,
      a_2<Context> contextProvider) {
    return new DeviceRootedModule_ProvideRootBeerFactory(module, contextProvider);
  }

  /** Proxies {@link DeviceRootedModule#provideRootBeer} to allow for direct method references. */
  public static b_2 proxyProvideRootBeer(DeviceRootedModule instance,
      Context context) {
    // Unlike get(), this returns the module's result without the no-null message.
    return instance.provideRootBeer(context);
  }
}
