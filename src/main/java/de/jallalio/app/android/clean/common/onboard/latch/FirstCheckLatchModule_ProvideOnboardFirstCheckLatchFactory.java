/*
 * Adapts FirstCheckLatchModule.provideOnboardFirstCheckLatch to Dagger's Factory interface. get()
 * calls the module method on the held module instance and rejects a null result; create builds the
 * factory, and the static proxy calls the module method directly.
 */
package de.jallalio.app.android.clean.common.onboard.latch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstCheckLatchModule_ProvideOnboardFirstCheckLatchFactory implements Factory<FirstCheckLatch> {
  private final FirstCheckLatchModule module;

  public FirstCheckLatchModule_ProvideOnboardFirstCheckLatchFactory(FirstCheckLatchModule module) {
    this.module = module;
  }

  @Override
  public FirstCheckLatch get() {
    // Each get() calls the module again, and the module builds a new FirstCheckLatchImpl each
    // time, so two get() calls never share a latch. A null return would throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideOnboardFirstCheckLatch(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstCheckLatch> create(FirstCheckLatchModule module) {
    return new FirstCheckLatchModule_ProvideOnboardFirstCheckLatchFactory(module);
  }

  /** Proxies {@link FirstCheckLatchModule#provideOnboardFirstCheckLatch()}. */
  public static FirstCheckLatch proxyProvideOnboardFirstCheckLatch(FirstCheckLatchModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideOnboardFirstCheckLatch();
  }
}
