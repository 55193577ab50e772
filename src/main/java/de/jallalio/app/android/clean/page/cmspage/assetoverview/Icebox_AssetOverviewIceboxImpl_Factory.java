package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import a.a.d;

import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;

import javax.a.a_2;

/**
 * Each get() creates a new icebox from the current lifecycle and host providers.
 */
public final class Icebox_AssetOverviewIceboxImpl_Factory implements d<Icebox_AssetOverviewIceboxImpl> {
  private final a_2<IceboxLifecycle> iceboxLifecycleProvider;
  private final a_2<IceboxHost> iceboxHostProvider;
  
  public Icebox_AssetOverviewIceboxImpl_Factory(
      a_2<IceboxLifecycle> iceboxLifecycleProvider,
      a_2<IceboxHost> iceboxHostProvider) {
    this.iceboxLifecycleProvider = iceboxLifecycleProvider;
    this.iceboxHostProvider = iceboxHostProvider;
  }

  @Override
  public Icebox_AssetOverviewIceboxImpl get() {
    return new Icebox_AssetOverviewIceboxImpl(
        iceboxLifecycleProvider.get(), iceboxHostProvider.get());
  }

  public static d<Icebox_AssetOverviewIceboxImpl> create(
      a_2<IceboxLifecycle> iceboxLifecycleProvider,
      a_2<IceboxHost> iceboxHostProvider) {  
    // Holds the providers and reads neither of them until get() is called.
    return new Icebox_AssetOverviewIceboxImpl_Factory(
         iceboxLifecycleProvider,  iceboxHostProvider);
  }

  /**
   * Proxies {@link Icebox_AssetOverviewIceboxImpl#Icebox_AssetOverviewIceboxImpl}.
   */
  public static Icebox_AssetOverviewIceboxImpl newIcebox_AssetOverviewIceboxImpl(
      IceboxLifecycle iceboxLifecycle, IceboxHost iceboxHost) {
    // Builds the icebox directly from given values, bypassing the providers.
    return new Icebox_AssetOverviewIceboxImpl(iceboxLifecycle, iceboxHost);
  }
}
