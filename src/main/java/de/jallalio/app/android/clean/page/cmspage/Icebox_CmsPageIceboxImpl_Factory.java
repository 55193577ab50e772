/*
 * Builds the CMS page icebox from an IceboxLifecycle provider and an IceboxHost provider. get()
 * asks both providers on each call and returns a new icebox. create() wraps the constructor, and
 * newIcebox_CmsPageIceboxImpl builds one directly from ready values.
 */
package de.jallalio.app.android.clean.page.cmspage;

import dagger.internal.Factory;

import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;

import javax.inject.Provider;

public final class Icebox_CmsPageIceboxImpl_Factory implements Factory<Icebox_CmsPageIceboxImpl> {
  private final Provider<IceboxLifecycle> iceboxLifecycleProvider;

  private final Provider<IceboxHost> iceboxHostProvider;

  public Icebox_CmsPageIceboxImpl_Factory(
      Provider<IceboxLifecycle> iceboxLifecycleProvider, Provider<IceboxHost> iceboxHostProvider) {
    this.iceboxLifecycleProvider = iceboxLifecycleProvider;
    this.iceboxHostProvider = iceboxHostProvider;
  }

  @Override
  public Icebox_CmsPageIceboxImpl get() {
    // The lifecycle is requested before the host, matching the icebox constructor's argument
    // order.
    return new Icebox_CmsPageIceboxImpl(iceboxLifecycleProvider.get(), iceboxHostProvider.get());
  }

  public static Factory<Icebox_CmsPageIceboxImpl> create(
      Provider<IceboxLifecycle> iceboxLifecycleProvider, Provider<IceboxHost> iceboxHostProvider) {
    return new Icebox_CmsPageIceboxImpl_Factory(iceboxLifecycleProvider, iceboxHostProvider);
  }

  /** Proxies {@link Icebox_CmsPageIceboxImpl#Icebox_CmsPageIceboxImpl}. */
  public static Icebox_CmsPageIceboxImpl newIcebox_CmsPageIceboxImpl(
      IceboxLifecycle lifecycle, IceboxHost iceboxHost) {
    return new Icebox_CmsPageIceboxImpl(lifecycle, iceboxHost);
  }
}
