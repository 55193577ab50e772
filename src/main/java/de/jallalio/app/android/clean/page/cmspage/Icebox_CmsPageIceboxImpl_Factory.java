package de.jallalio.app.android.clean.page.cmspage;

import a.a.d;

import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;

import javax.a.a_2;

/**
 * Providers are only queried in get(), so lifecycle and host are resolved anew for each icebox
 * created.
 */
public final class Icebox_CmsPageIceboxImpl_Factory implements d<Icebox_CmsPageIceboxImpl> {
  private final a_2<IceboxLifecycle> iceboxLifecycleProvider;

  private final a_2<IceboxHost> iceboxHostProvider;

  public Icebox_CmsPageIceboxImpl_Factory(
      a_2<IceboxLifecycle> iceboxLifecycleProvider, a_2<IceboxHost> iceboxHostProvider) {
    this.iceboxLifecycleProvider = iceboxLifecycleProvider;
    this.iceboxHostProvider = iceboxHostProvider;
  }

  @Override
  public Icebox_CmsPageIceboxImpl get() {
    return new Icebox_CmsPageIceboxImpl(iceboxLifecycleProvider.get(), iceboxHostProvider.get());
  }

  public static d<Icebox_CmsPageIceboxImpl> create(
      a_2<IceboxLifecycle> iceboxLifecycleProvider, a_2<IceboxHost> iceboxHostProvider) {
    return new Icebox_CmsPageIceboxImpl_Factory(iceboxLifecycleProvider, iceboxHostProvider);
  }

  /** Proxies {@link Icebox_CmsPageIceboxImpl#Icebox_CmsPageIceboxImpl}. */
  public static Icebox_CmsPageIceboxImpl newIcebox_CmsPageIceboxImpl(
      IceboxLifecycle lifecycle, IceboxHost iceboxHost) {
    return new Icebox_CmsPageIceboxImpl(lifecycle, iceboxHost);
  }
}
