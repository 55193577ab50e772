/*
 * Makes a b_2 available to the graph by passing the Context from contextProvider to
 * provideRootBeer. The Context is fetched again on every get(), and the factory keeps no result. A
 * null from the module raises NullPointerException with the message. proxyProvideRootBeer calls
 * the module directly with a Context the caller supplies.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.scottyab.rootbeer.b_2;

import javax.inject.Provider;

public final class DeviceRootedModule_ProvideRootBeerFactory implements Factory<b_2> {
  private final DeviceRootedModule module;
  private final Provider<Context> contextProvider;

  public DeviceRootedModule_ProvideRootBeerFactory(DeviceRootedModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public b_2 get() {
    return Preconditions.checkNotNull(module.provideRootBeer(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<b_2> create(DeviceRootedModule module,
      Provider<Context> contextProvider) {
    return new DeviceRootedModule_ProvideRootBeerFactory(module, contextProvider);
  }

  /** Proxies {@link DeviceRootedModule#provideRootBeer} to allow for direct method references. */
  public static b_2 proxyProvideRootBeer(DeviceRootedModule instance,
      Context context) {
    return instance.provideRootBeer(context);
  }
}
