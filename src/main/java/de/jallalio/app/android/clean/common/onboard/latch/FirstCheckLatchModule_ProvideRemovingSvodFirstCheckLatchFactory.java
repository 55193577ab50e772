package de.jallalio.app.android.clean.common.onboard.latch;

import a.a.d;
import a.a.g;

public final class FirstCheckLatchModule_ProvideRemovingSvodFirstCheckLatchFactory implements d<FirstCheckLatch> {
  private final FirstCheckLatchModule module;

  public FirstCheckLatchModule_ProvideRemovingSvodFirstCheckLatchFactory(FirstCheckLatchModule module) {
    this.module = module;
  }

  @Override
  public FirstCheckLatch get() {
    // Every get() calls the module method again, which builds a new latch whose first check
    // returns true. Sharing one latch must come from how this factory is held.
    return g.a(
        module.provideRemovingSvodFirstCheckLatch(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<FirstCheckLatch> create(FirstCheckLatchModule module) {
    return new FirstCheckLatchModule_ProvideRemovingSvodFirstCheckLatchFactory(module);
  }

  /** Proxies {@link FirstCheckLatchModule#provideRemovingSvodFirstCheckLatch()}. */
  public static FirstCheckLatch proxyProvideRemovingSvodFirstCheckLatch(FirstCheckLatchModule instance) {
    return instance.provideRemovingSvodFirstCheckLatch();
  }
}
